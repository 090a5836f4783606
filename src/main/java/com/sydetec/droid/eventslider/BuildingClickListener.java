/*
 * Opens a details dialog when a police or hospital row in the event list is tapped, reporting the
 * click under its analytics code through ClickHandler. The row's footer becomes the message and
 * its detail the title. OK has no listener, and NAVIGATE hands the same adapter and row to
 * NavigateBuildingListener.
 */
package com.sydetec.droid.eventslider;

import android.app.Activity;
import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.model.ItemData;

class BuildingClickListener extends ClickHandler {
	
	final private ItemData child;
	private final EventGroupAdapter adapter;
	
	public BuildingClickListener(Activity activity, EventGroupAdapter adapter, ItemData child){
		super(activity,AnalyticsEvent.CLICK_BUILDINGINSLIDER);
		this.adapter = adapter;
		this.child = child;
	}
	
	@Override
	protected void performClick(View view) {
		new DialogBuilder(activity)
			.setMessage(child.getFooter())
			.setTitle(child.getDetail())
			.setFirstButton("OK", null)
			.setThirdButton("NAVIGATE",new NavigateBuildingListener(activity, adapter,child))
			.show();
	}

}
