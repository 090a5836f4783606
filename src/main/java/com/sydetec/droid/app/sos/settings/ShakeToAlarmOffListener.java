/*
 * YES action of the disable-shake-to-alarm dialog. It writes the preference as off and returns to
 * the alarm settings screen. Unlike the power toggle, it makes no monitoring service call.
 */
package com.sydetec.droid.app.sos.settings;

import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;

class ShakeToAlarmOffListener extends ClickHandler {
    public ShakeToAlarmOffListener(SosActivity activity) {
        super(activity, AnalyticsEvent.CLICK_SHAKE_TO_ALARM_OFF);
    }

    @Override
    protected void performClick(View v) {
        // The alarm settings view reads this preference when built, for both the checkbox and the
        // listener's state.
        TrackingManager.getPreferences().setShakeToAlarmOn(false);
        SosScreens.alarmSettingsScreen.showScreen(activity, null, null);
    }
}
