/*
 * Launches map directions from the adapter's current location to an incident row's coordinates. It
 * works like NavigateBuildingListener but reports a different analytics code.
 */
package com.sydetec.droid.eventslider;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.model.ItemData;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.LocationUtils;

class NavigateListener extends ClickHandler {

	private final EventGroupAdapter adapter;
	final private ItemData child;
	
	public NavigateListener(Activity activity, EventGroupAdapter adapter, ItemData child){
		super(activity,AnalyticsEvent.CLICK_NAVIGATE);
		this.adapter = adapter;
		this.child = child;
	}
	
	@Override
	protected void performClick(View view) {
		Location location = adapter.getLocation();
		// A missing fix shows the location-unavailable notice instead of starting an intent.
		if(location == null){
			LocationUtils.showLocationUnavailable(activity);
		} else{
			// The destination is the item's latitude/longitude, which loadIncidents fills from the report's
			// latitude and longitude.
			Intent intent = new Intent(android.content.Intent.ACTION_VIEW, 
							Uri.parse("http://maps.google.com/maps?saddr=" + location.getLatitude() + "," + location.getLongitude() + "&daddr=" + child.getLatitude() + "," + child.getLongitude()));
			// NEW_TASK is set because the start goes through AppContext's context rather than the
			// activity passed in.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			AppContext.getContext().startActivity(intent);
		}
	}

}
