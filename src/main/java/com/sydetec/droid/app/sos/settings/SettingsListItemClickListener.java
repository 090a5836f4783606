/*
 * Opens a map search for the tapped row of the nearby-services list; the ItemClickHandler base
 * receives CLICK_SETTINGS_LISTITEM.
 */
package com.sydetec.droid.app.sos.settings;

import static com.sydetec.analytics.codes.AnalyticsEvent.CLICK_SETTINGS_LISTITEM;

import android.view.View;
import android.widget.AdapterView;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.ui.MapSearchHelper;
import com.sydetec.droid.common.listeners.ItemClickHandler;

class SettingsListItemClickListener extends ItemClickHandler {
	
    private final SosActivity activity;

    SettingsListItemClickListener(SosActivity screen) {
    	super(screen,CLICK_SETTINGS_LISTITEM);
    	this.activity = screen;
    }
    
	@Override
	protected void onItemClicked(AdapterView parent, View view, int position,long id) {
		// Positions follow the row order in NearbyServicesScreen: 0 is hospitals, 1 police
		// stations and 2 emergency services. Any other position does nothing.
		switch (position) {
		case 0: MapSearchHelper.openHospitals(activity); break;
		case 1: MapSearchHelper.openPoliceStations(activity);  break;
		case 2: MapSearchHelper.openEmergencyServices(activity);  break;
		}
	}
    
}
