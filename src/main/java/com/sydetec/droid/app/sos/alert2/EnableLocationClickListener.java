/*
 * Opens the system location settings so the user can turn location on before tracking. The intent
 * starts as a new task brought to the front and is launched from the tracking-destination
 * activity.
 */
package com.sydetec.droid.app.sos.alert2;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.sydetec.droid.common.listeners.ClickHandler;

class EnableLocationClickListener extends ClickHandler {
    EnableLocationClickListener(TrackingDestinationActivity a) {
        super(a);
    }
    @Override
    protected void performClick(View v) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        ((TrackingDestinationActivity) activity).startActivity(intent);
    }
}
