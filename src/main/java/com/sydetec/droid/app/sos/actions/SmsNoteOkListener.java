/*
 * Handles OK on the SMS alert note. If the active feature has no contacts it shows the no-contacts
 * dialog. Otherwise it sends the alarm, opens the reach-on-time dialog, or starts walk-with-me,
 * depending on the flags.
 */
package com.sydetec.droid.app.sos.actions;

import android.app.Activity;
import android.view.View;

import com.sydetec.analytics.codes.AlarmId;
import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.alerts.SosAlertSender;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.sos.settings.SosMessageType;

public class SmsNoteOkListener extends ClickHandler {

    private final boolean alarmEnabled;
    private final boolean walkEnabled;
    private final boolean smsEnabled;


    public SmsNoteOkListener(Activity activity, boolean smsEnabled, boolean alarmEnabled, boolean walkEnabled) {
        super(activity, AnalyticsEvent.CLICK_SMS_ALERT_NOTE_OK);
        this.alarmEnabled = alarmEnabled;
        this.walkEnabled = walkEnabled;
        this.smsEnabled = smsEnabled;
    }

    @Override
    protected void performClick(View v) {
        // With no contacts for the alarm (or walk), only the no-contacts dialog is shown and nothing else starts.
        EmergencyContactsManager contacts = EmergencyContactsManager.getInstance();
        // The alarm flag alone picks the count: alarm uses alarm contacts, while both walk and the
        // walk-with-me fallback use walk contacts.
        if((alarmEnabled ? contacts.getAlarmContactCount() : contacts.getWalkContactCount()) == 0) {
            SosHelper.showNoContactsDialog(activity, smsEnabled, alarmEnabled);
        } else {
            // Same flag order as the cancel listener: alarm first, then walk for reach-on-time,
            // then walk-with-me when neither is set.
            if (alarmEnabled) {
                SosAlertSender.getInstance().sendAlert(activity, SosMessageType.Alarm);
            } else if (walkEnabled){
                if(smsEnabled) {
                    new ReachOnTimeDialog(activity, smsEnabled);
                }else {
                    new ReachOnTimeDialog(activity, smsEnabled);
                }
            } else {
                // Walk-with-me starts in both cases. With SMS on, its screen opens; with SMS off,
                // the activity is recreated instead.
                if(smsEnabled){
                    SosHelper.startWalkWithMe(activity, AlarmId.WALK_WITH_ME_ON_SMSNOTEEDIT);
                    SosScreens.walkWithMeScreen.open(((SosActivity) activity));
                } else {
                    SosHelper.startWalkWithMe(activity, AlarmId.WALK_WITH_ME_ON_SMSNOTEEDIT);
                    activity.recreate();
                }
            }
        }
    }
}
