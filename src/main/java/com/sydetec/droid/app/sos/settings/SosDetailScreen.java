/*
 * Abstract base for detail screens. Before showing, it fills the header bar with a toolbar titled
 * with the screen name. On show, it makes itself the activity's current screen, first tearing down
 * the map screen if that is the screen being left. Every entry point casts the Activity to
 * SosActivity.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.widget.Spinner;

import com.google.android.gms.maps.SupportMapFragment;
import com.sydetec.util.Supplier;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.BaseScreen;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.sos.vsafe.R;

abstract class SosDetailScreen extends BaseScreen {
	
	protected Spinner spinner;

	protected SosDetailScreen(Screen parent, String title,boolean isInteractive,Supplier eventSupplier){
		super(parent,title,isInteractive,eventSupplier);
	}

	@Override
	protected void onBeforeShow(Activity activity) {
		showDefaultDialog((SosActivity)activity);
	}
	
	@Override
    protected void onShow(Activity activity) {
        openScreen((SosActivity)activity);
    }
	
	/**
	 * The map cleanup must run before setScreen, because getCurrentScreen has to still return the map screen
	 * for the check to match.
	 */
	protected void openScreen(SosActivity sosActivity){
		// Leaving the map screen: release the map and drop its fragment
		if(SosScreens.mapScreen.equals(sosActivity.getCurrentScreen())){
			// This cast holds because the equals check above matched the shared mapScreen
			// instance, which SosScreens creates as a MapScreen.
			MapScreen mapScreen = (MapScreen)sosActivity.getCurrentScreen();
			// Location updates are stopped first so they do not continue after the map screen is
			// left.
			mapScreen.mapController.stopLocationUpdates();
			SupportMapFragment mapFragment = 
				(SupportMapFragment)sosActivity.getSupportFragmentManager().findFragmentById(R.id.map);
			
			// The fragment may already be absent; removal runs only when one is found under the
			// map id.
			if ( mapFragment != null){
				mapFragment.getFragmentManager().beginTransaction().remove(mapFragment).commit();
			 }
		}
		sosActivity.setScreen(this);
	}
	
	protected void showDefaultDialog(SosActivity sosActivity){
		sosActivity.getHeaderBar().setContent(SosHelper.buildToolbar(sosActivity, screenName));
	}
	
	protected void showResultDialog(SosActivity sosActivity, int resourceId,ClickHandler handler){
		// This works like the default toolbar but adds an action icon resource and its click
		// handler.
		sosActivity.getHeaderBar().setContent(SosHelper.buildToolbarWithAction(sosActivity, screenName, resourceId,handler));
	}

}
