/*
 * Handles cancel on the SMS alert note. It turns the note off for later and, when SMS is enabled,
 * shows the screen for the active feature; otherwise it recreates the activity.
 */
package com.sydetec.droid.app.sos.actions;

import android.app.Activity;
import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.listeners.ClickHandler;

public class SmsNoteCancelListener extends ClickHandler {

    private final boolean alarmEnabled;
    private final boolean walkEnabled;
    private final boolean smsEnabled;


    public SmsNoteCancelListener(Activity activity, boolean smsEnabled, boolean alarmEnabled, boolean walkEnabled) {
        super(activity, AnalyticsEvent.CLICK_SMS_ALERT_NOTE_CANCEL);
        this.alarmEnabled = alarmEnabled;
        this.walkEnabled = walkEnabled;
        this.smsEnabled = smsEnabled;
    }

    @Override
    protected void performClick(View v) {
        // Cleared first, on every path, so the note is not offered again.
        TrackingManager.getPreferences().setShouldShowSmsAlert(false);
        // Alarm is checked before walk. Walk maps to the reach-on-time screen, and with neither
        // set the walk-with-me screen is used. Each SMS branch returns early, so recreate runs
        // only when SMS is off.
        if(alarmEnabled){
            if(smsEnabled) {
                SosScreens.homeScreen.showScreen(((SosActivity) activity), null, null);
                return;
            }
        } else if(walkEnabled){
            if(smsEnabled) {
                SosScreens.reachOnTimeScreen.showScreen(((SosActivity) activity), null, null);
                return;
            }
        } else {
            if(smsEnabled) {
                SosScreens.walkWithMeScreen.showScreen(((SosActivity) activity), null, null);
                return;
            }
        }
        activity.recreate();
    }
}
