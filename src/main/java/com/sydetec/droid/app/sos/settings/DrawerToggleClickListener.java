/*
 * Toggles the activity's left drawer on click, opening it when closed and closing it when open;
 * the ClickHandler base receives CLICK_DRAWER_TOGGLE as its event.
 */
package com.sydetec.droid.app.sos.settings;

import static com.sydetec.analytics.codes.AnalyticsEvent.CLICK_DRAWER_TOGGLE;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;

class DrawerToggleClickListener extends ClickHandler {
    
	public DrawerToggleClickListener(SosActivity activity) {
    	super(activity,CLICK_DRAWER_TOGGLE);
    }

	@Override
	protected void performClick(View v) {
		// Both views are read from the activity at click time, so MapScreen.buildView must have
		// stored them first.
		DrawerLayout mDrawerLayout = ((SosActivity)activity).getDrawerLayout();
		FrameLayout mDrawer = ((SosActivity)activity).getLeftDrawer();
		if (mDrawerLayout.isDrawerOpen(mDrawer)) {
			mDrawerLayout.closeDrawer(mDrawer);
		} else {
			mDrawerLayout.openDrawer(mDrawer);
		}
	}
    
}
