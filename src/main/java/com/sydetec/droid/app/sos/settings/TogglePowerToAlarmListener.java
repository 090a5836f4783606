/*
 * Shows a confirmation dialog for the press-power-to-alarm setting, worded by the state passed in
 * at construction. A state of true offers to disable, with YES running PowerToAlarmOffListener. A
 * state of false offers to enable, with OK running PowerToAlarmOnListener. NO or CANCEL only
 * records the cancel event and changes nothing.
 */
package com.sydetec.droid.app.sos.settings;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.RunnableHandler;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.support.AndroidUtils;

class TogglePowerToAlarmListener extends RunnableHandler {

    /**
     * The setting's state as read when the owning screen was built, not re-read here.
     */
    private final boolean powerToAlarmOn;

    TogglePowerToAlarmListener(SosActivity activity, boolean powerToAlarmOn) {
        super(activity, AnalyticsEvent.CLICK_TOGGLE_POWERTOALARM);
        this.powerToAlarmOn = powerToAlarmOn;
    }

    @Override
    protected void execute() {
        DialogBuilder dlgBuilder = new DialogBuilder(activity);
        // The dialog icon comes from UI configuration rather than a fixed drawable.
        dlgBuilder.setIconResource(UiConfigKey.Icon.readInt(activity));
        // true means the feature is currently on, so the dialog offers to switch it off.
        if(powerToAlarmOn) {
            dlgBuilder.setMessage("Disable Power To Alarm")
                    .setTitle("Are you sure you want to disable Press Power To Alarm? If you continue an Alarm won't be sent on pressing the power button 4 times.")
                    .setFirstButton("YES",new PowerToAlarmOffListener((SosActivity)activity))
                    .setThirdButton("NO", AndroidUtils.createTrackedListener(activity, AnalyticsEvent.CLICK_CANCEL_TOGGLE_POWERTOALARM))
                    .show();
        }
        else {
            dlgBuilder.setMessage("Enable Power To Alarm")
                    .setTitle("Press OK to enable  Press Power To Alarm. With this feature you can send an Alarm just by pressing the power button 4 times(Your screen should turn on and off 2 times.)")
                    .setFirstButton("OK",new PowerToAlarmOnListener((SosActivity)activity))
                    .setThirdButton("CANCEL", AndroidUtils.createTrackedListener(activity, AnalyticsEvent.CLICK_CANCEL_TOGGLE_POWERTOALARM))
                    .show();
        }
    }
}
