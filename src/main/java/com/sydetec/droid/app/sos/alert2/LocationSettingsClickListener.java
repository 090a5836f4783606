/*
 * Opens the system location source settings screen from the given activity when the view is
 * tapped; no analytics event is passed to the base handler.
 */
package com.sydetec.droid.app.sos.alert2;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.sydetec.droid.common.listeners.ClickHandler;

class LocationSettingsClickListener extends ClickHandler {
    LocationSettingsClickListener(SosActivity activity) {
        super(activity);
    }
    
    @Override
	protected void performClick(View v){
        Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        ((SosActivity)activity).startActivity(i);
    }
}
