/*
 * Decides where a back action goes, using a stored flag for whether the premium notification
 * should be shown again. From the add-destination and contacts screens, back may return to the
 * premium notification activity. The map screen first closes an open drawer, or else stops
 * location updates and removes the map fragment. Other screens return home or to the about screen,
 * or reopen themselves when canOpen allows; otherwise the default back handling runs.
 */
package com.sydetec.droid.app.sos.alert2;

import android.content.Intent;

import com.google.android.gms.maps.SupportMapFragment;
import com.sydetec.droid.app.sos.actions.SosPreferences;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.entry.PremiumNotificationActivity;
import com.sydetec.droid.app.sos.settings.MapScreen;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.lifecycle.ScreenBackHandler;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.common.listeners.Screens;
import com.sydetec.sos.vsafe.R;

class NotificationAction extends ScreenBackHandler {
	NotificationAction(SosActivity activity, Screen screen){
		super(activity, screen);
	}
	
	@Override
	protected void handleBack() {
		SosPreferences prefs = TrackingManager.getPreferences();
		boolean parentPremiumNotify = prefs.isParentPremiumNotify();
		
		if( ((SosActivity)activity).getCurrentScreen()==SosScreens.addDestinationScreen ) {
			if( parentPremiumNotify ) {
				Intent intent = new Intent(activity,PremiumNotificationActivity.class);
				((SosActivity)activity).startActivity(intent);
			}
			else {
				// With the premium flag off, the stored destination-icon click picks between the
				// destinations list and the reach-on-time screen.
				boolean destinationIconClicked = prefs.isDestinationAddIconClicked();
				if( destinationIconClicked ) {
					SosScreens.destinationsScreen.open(activity);
				}
				else {
					SosScreens.reachOnTimeScreen.open(activity);
				}
			}
		} else if( ((SosActivity)activity).getCurrentScreen()==SosScreens.contactsScreen && parentPremiumNotify ) {
			Intent intent = new Intent(activity,PremiumNotificationActivity.class);
			// The extra is added only when the contact-text flag is unset; NotificationActivity in
			// this package reads an extra of this name and then restarts walk-with-me or
			// reach-on-time.
			if( !prefs.isNotifContactTextClicked() )
				intent.putExtra("enablefunctionality",true);
			((SosActivity)activity).startActivity(intent);
			((SosActivity)activity).finish();
		} else {
			if( this.screen!=null && this.screen.equals(SosScreens.mapScreen) ) {
				// An open drawer is closed and the back action ends there, leaving the map and its
				// location updates running.
				if( ((SosActivity)activity).drawerLayout.isDrawerOpen(((SosActivity)activity).leftDrawer) ) {
					((SosActivity)activity).drawerLayout.closeDrawer(((SosActivity)activity).leftDrawer);
					return;
				}
				else {
					((MapScreen)this.screen).mapController.stopLocationUpdates();
					SupportMapFragment objMapFragment = (SupportMapFragment) ((SosActivity)activity).getSupportFragmentManager().findFragmentById(R.id.map);
		            if(objMapFragment != null){
		                objMapFragment.getFragmentManager().beginTransaction().remove(objMapFragment).commit();
		            }
				}
			}
			
			if( this.screen==SosScreens.ecommNotifScreen )
				((SosActivity)activity).getNavigation().clearSelection();
	
			if( this.screen.getParent()==SosScreens.homeScreen ) {
				((SosActivity)activity).getNavigation().clearSelection();
				SosScreens.homeScreen.showScreen(activity,null,true);
			}
	
			if( this.screen==SosScreens.nearbyScreen || this.screen==SosScreens.buyLicenseScreen ){
				// The flag is cleared in both branches; when it was set, the premium notification
				// opens and the remaining steps are skipped.
				if( parentPremiumNotify ) {
					prefs.setParentPremiumNotify(false);
					Intent intent = new Intent(activity,PremiumNotificationActivity.class);
					((SosActivity)activity).startActivity(intent);
					return;
				}
				else{ prefs.setParentPremiumNotify(false); SosScreens.homeScreen.showScreen(activity,null,true); }
			}
			
			if( this.screen.equals(Screens.privacyPolicy)) {
                SosScreens.aboutSosScreen.showScreen(activity, null, true);
			}
			else {
				Screen that = this.screen;
				Object data = this.screen.getData();
				boolean canOpen = this.screen.canOpen(activity);
				if( canOpen )
					that.showScreen(activity,data,null);
				else
					super.handleBack();
			}
		}
	}
}
