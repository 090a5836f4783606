/*
 * Launches map directions from the adapter's current location to a building row's coordinates when
 * NAVIGATE is chosen in the building dialog, reporting its own analytics code.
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

class NavigateBuildingListener extends ClickHandler{
	
	final private ItemData child;
	private final EventGroupAdapter adapter;
	
	NavigateBuildingListener(Activity activity, EventGroupAdapter adapter,ItemData child){
		super(activity, AnalyticsEvent.CLICK_ON_NAVIGATE_BUILDING);
		this.adapter = adapter;
		this.child = child;
	}
	@Override
	protected void performClick(View view) {
		Location location = adapter.getLocation();
		
		// With no location fix the user is told location is unavailable and nothing is launched.
		if(location == null){
			LocationUtils.showLocationUnavailable(activity);
		}else{
			// Directions from the current fix to the item's latitude/longitude pair, which loadPlaces
			// fills with latitude and longitude; e.g. saddr=12.9,77.6&daddr=13.0,77.5.
			Intent intent = new Intent(android.content.Intent.ACTION_VIEW, 
							Uri.parse("http://maps.google.com/maps?saddr=" + location.getLatitude() + "," + location.getLongitude() + "&daddr=" + child.getLatitude() + "," + child.getLongitude()));
			// NEW_TASK is set because startActivity goes through AppContext's context, which need
			// not be an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			AppContext.getContext().startActivity(intent);
			
		}
	}

}
