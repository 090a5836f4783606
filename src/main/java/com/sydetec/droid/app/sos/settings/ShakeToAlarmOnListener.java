/*
 * Confirms enabling shake to alarm and then returns to the alarm settings screen. That screen's
 * view reads the new preference when it is built.
 */
package com.sydetec.droid.app.sos.settings;

import android.view.View;

import com.sydetec.analytics.codes.AlarmId;
import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;

/**
 * Turning shake alarm on fires a notification and writes the preference.
 */
class ShakeToAlarmOnListener extends ClickHandler {
    public ShakeToAlarmOnListener(SosActivity activity) {
        super(activity, AnalyticsEvent.CLICK_SHAKE_TO_ALARM_ON);
    }

    @Override
    protected void performClick(View v) {
        // The notification fires before the preference is written.
        AlarmId.SHAKE_TO_ALARM_ON.notification.fire();
        TrackingManager.getPreferences().setShakeToAlarmOn(true);
        SosScreens.alarmSettingsScreen.showScreen(activity, null, null);
    }
}
