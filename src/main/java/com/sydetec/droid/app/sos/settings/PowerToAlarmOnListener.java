/*
 * OK action of the enable-power-to-alarm dialog. It sets the power-to-alarm preference, re-syncs
 * the monitoring service with the new value, and returns to the alarm settings screen.
 */
package com.sydetec.droid.app.sos.settings;

import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.sos.settings.SosPrefs;

class PowerToAlarmOnListener extends ClickHandler {
    public PowerToAlarmOnListener(SosActivity activity) {
        super(activity, AnalyticsEvent.CLICK_POWER_TO_ALARM_ON);
    }

    @Override
    protected void performClick(View v) {
        SosPrefs sosPrefs = SosPrefs.getInstance();
        // The preference is set first so the service sync that follows reads it as enabled.
        sosPrefs.setPressPowerToAlarmEnabled(true);
        SosHelper.syncMonitoringService(activity);
        SosScreens.alarmSettingsScreen.showScreen(activity, null, null);
    }
}
