/*
 * Shows a confirmation dialog for shake to alarm, chosen by the state captured at construction.
 * true leads to a disable prompt whose YES runs ShakeToAlarmOffListener. false leads to an enable
 * prompt whose OK runs ShakeToAlarmOnListener. The second button only tracks the cancel event.
 */
package com.sydetec.droid.app.sos.settings;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.RunnableHandler;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.support.AndroidUtils;

class ToggleShakeToAlarmListener extends RunnableHandler {

    /**
     * Taken at construction, so a preference change made since then is not seen until a new
     * listener is created.
     */
    private final boolean shakeToAlarmOn;

    ToggleShakeToAlarmListener(SosActivity activity, boolean shakeToAlarmOn) {
        super(activity, AnalyticsEvent.CLICK_TOGGLE_SHAKETOALARM);
        this.shakeToAlarmOn = shakeToAlarmOn;
    }

    @Override
    protected void execute() {
        DialogBuilder dlgBuilder = new DialogBuilder(activity);
        // The icon is read from UI configuration each time the dialog is built.
        dlgBuilder.setIconResource(UiConfigKey.Icon.readInt(activity));
        // Only the confirming first button changes the preference; both branches leave the setting
        // unchanged on cancel.
        if(shakeToAlarmOn) {
            dlgBuilder.setMessage("Disable ShakeToAlarm")
                    .setTitle("Are you sure you want to disable ShakeToAlarm ? If you continue an Alarm won't be sounded on shaking the phone.")
                    .setFirstButton("YES",new ShakeToAlarmOffListener((SosActivity)activity))
                    .setThirdButton("NO", AndroidUtils.createTrackedListener(activity, AnalyticsEvent.CLICK_CANCEL_TOGGLE_SHAKETOALARM))
                    .show();
        }
        else {
            dlgBuilder.setMessage("Enable ShakeToAlarm")
                    .setTitle("Press OK to enable ShakeToAlarm. With this feature you can send an Alarm just by shaking your phone.")
                    .setFirstButton("OK",new ShakeToAlarmOnListener((SosActivity)activity))
                    .setThirdButton("CANCEL", AndroidUtils.createTrackedListener(activity, AnalyticsEvent.CLICK_CANCEL_TOGGLE_SHAKETOALARM))
                    .show();
        }
    }
}
