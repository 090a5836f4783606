/*
 * Drawer toggle that MapScreen uses when SosHelper.isVSafe() is true; it behaves like
 * SosDrawerToggle, raising the drawer view above the map on each slide and requesting a layout
 * pass.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;

class VSafeDrawerToggle extends ActionBarDrawerToggle {
	final DrawerLayout drawer;
	final MapScreen mapScreen;
	VSafeDrawerToggle(MapScreen mapScreen,Activity activity,DrawerLayout mDrawerLayout,int drawerIcon, int contentDesc,DrawerLayout drawer) {
		super(activity,mDrawerLayout,drawerIcon,contentDesc);
		this.mapScreen = mapScreen;
		this.drawer = drawer;
	}
	@Override
	public void onDrawerSlide(View drawerView,float slide) {
		// The base call keeps the toggle's own slide handling.
		super.onDrawerSlide(drawerView,slide);
		drawer.bringChildToFront(drawerView);
		drawer.requestLayout();
	}

}
