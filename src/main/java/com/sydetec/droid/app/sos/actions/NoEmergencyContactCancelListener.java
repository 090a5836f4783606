/*
 * Handles cancel on the no-emergency-contact prompt. When emergency use is enabled it returns to a
 * screen. Otherwise it stops reach-on-time and walk-with-me and recreates the activity.
 */
package com.sydetec.droid.app.sos.actions;

import android.app.Activity;
import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.sos.settings.ReachOnTimePrefs;
import com.sydetec.droid.sos.settings.WalkWithMePrefs;

public class NoEmergencyContactCancelListener extends ClickHandler {

    private final boolean emergencyEnabled;
    private final boolean premiumEnabled;

    public NoEmergencyContactCancelListener(Activity activity, boolean emergencyEnabled, boolean premiumEnabled) {
        super(activity, AnalyticsEvent.CLICK_NO_EMERGNCY_CONTACT_CANCEL);
        this.emergencyEnabled = emergencyEnabled;
        this.premiumEnabled = premiumEnabled;
    }

    @Override
    protected void performClick(View v) {
        if(emergencyEnabled){
            // Premium goes to the home screen. Without premium, the current screen decides: the
            // walk-with-me screen is shown again, and any other screen falls back to
            // reach-on-time.
            if(premiumEnabled){
                SosScreens.homeScreen.showScreen((SosActivity)activity, null, null);
            } else if(((SosActivity)activity).getCurrentScreen() == SosScreens.walkWithMeScreen){
                SosScreens.walkWithMeScreen.showScreen((SosActivity)activity, null, null);
            } else {
                SosScreens.reachOnTimeScreen.showScreen((SosActivity)activity, null, null);
            }
        } else {
            // Both tracking features are switched off before recreate, so the rebuilt activity
            // starts with them stopped.
            ReachOnTimePrefs.create().cancelReachOnTime();
            WalkWithMePrefs.getInstance().setEnabled(false);
            activity.recreate();
        }
    }
}
