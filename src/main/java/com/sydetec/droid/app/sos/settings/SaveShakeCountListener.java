/*
 * Stores the shake count shown in a text field as twice its displayed number. It can also ask
 * AlarmSettings to refresh its sensitivity.
 */
package com.sydetec.droid.app.sos.settings;

import android.view.View;
import android.widget.TextView;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.alarm.AlarmSettings;
import com.sydetec.droid.common.listeners.ClickHandler;

class SaveShakeCountListener extends ClickHandler {
    private final boolean confirmOnSave;
    private final TextView shakeCountField;

    public SaveShakeCountListener(SosActivity activity, boolean confirmOnSave, TextView shakeCountField) {
        super(activity, AnalyticsEvent.CLICK_SAVE_SHAKE_COUNT);
        this.confirmOnSave=confirmOnSave;
        this.shakeCountField=shakeCountField;
    }

    @Override
    protected void performClick(View v) {
        // For example, a field showing "3" stores 6. Text that is not a plain integer makes
        // Integer.parseInt throw NumberFormatException, and nothing is stored.
        TrackingManager.getPreferences().setShakeCount(Integer.parseInt((String) shakeCountField.getText()) * 2);
        // Without confirmOnSave, the count is written to preferences but AlarmSettings is not
        // refreshed.
        if (confirmOnSave) {
            AlarmSettings.getInstance().refreshSensitivity();
        }
    }
}
