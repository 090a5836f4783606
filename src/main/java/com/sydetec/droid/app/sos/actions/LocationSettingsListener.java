/*
 * YES handler of SosHelper's location-sharing prompt; a click opens the system location settings
 * screen.
 */
package com.sydetec.droid.app.sos.actions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sydetec.droid.common.listeners.ClickHandler;

public class LocationSettingsListener extends ClickHandler {

    LocationSettingsListener(Activity o) {
        super(o);
    }

    @Override
    protected void performClick(View v) {
        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The settings screen is started in a new task rather than in the app's own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        activity.startActivity(intent);
    }

}
