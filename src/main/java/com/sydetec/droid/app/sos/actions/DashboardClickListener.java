/*
 * Handles a dashboard click on the SOS activity. On the add-destination screen it picks the next
 * screen from saved preferences; on any other screen it acts like the back button.
 */
package com.sydetec.droid.app.sos.actions;

import android.content.Intent;
import android.view.View;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.entry.PremiumNotificationActivity;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.listeners.ClickHandler;

class DashboardClickListener extends ClickHandler {
    DashboardClickListener(SosActivity activity) {
        super(activity);
    }

    @Override
    protected void performClick(View v) {
        SosPreferences prefs = TrackingManager.getPreferences();
        // Only the add-destination screen is routed by preferences, and the order of checks
        // matters. A pending premium notification wins over the destination-icon flag, which wins
        // over the default reach-on-time screen.
        if(((SosActivity) activity).getCurrentScreen() == SosScreens.addDestinationScreen) {
            if(prefs.isParentPremiumNotify()) {
                Intent intent = new Intent(activity, PremiumNotificationActivity.class);
                ((SosActivity) activity).startActivity(intent);
                ((SosActivity) activity).finish();
            } else if(prefs.isDestinationAddIconClicked()) {
                SosScreens.destinationsScreen.open(activity);
            } else {
                SosScreens.reachOnTimeScreen.open(activity);
            }
        } else {
            ((SosActivity) activity).onBackPressed();
        }
    }
}
