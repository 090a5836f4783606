/*
 * Handles SAVE in the power-button sensitivity dialog: it reads the dialog's radio buttons, writes
 * the chosen AlertFrequency to SosPrefs, then asks the owning screen to rebuild itself so the list
 * shows the new value. Nothing is read or saved while the press-power-to-alarm preference is off.
 */
package com.sydetec.droid.emergency;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.sos.settings.SosPrefs;

public abstract class SaveSensitivityListener extends ClickHandler {
    private final View dialogView;
    private final SosSettingsScreen owner;
    final SosSettingsScreen settings;

    protected SaveSensitivityListener(final SosSettingsScreen settings,final Activity activity,final View dialogView,final SosSettingsScreen owner) {
        super(activity, EventType.CLICK_SAVE_POWERSENS_CONFIG);
        this.settings = settings;
        this.dialogView = dialogView;
        this.owner = owner;
    }

    @Override
    protected void performClick(final View view) {
        final SosPrefs sosPreferences = SosPrefs.getInstance();
        if (sosPreferences.isPressPowerToAlarmEnabled()) {
            RadioButton very = (RadioButton) dialogView.findViewById(ResourceHolder.getInstance().getVerySensitivityId());
            RadioButton high = (RadioButton) dialogView.findViewById(ResourceHolder.getInstance().getHighSensitivityId());
            RadioButton low = (RadioButton) dialogView.findViewById(ResourceHolder.getInstance().getLowSensitivityId());

            // Buttons are checked in the order Low, High, Very; any other state, including Medium
            // checked or nothing checked, falls through to Medium.
            if (low.isChecked()) {
                sosPreferences.setPowerSensitivity(AlertFrequency.Low);
            } else if (high.isChecked()) {
                sosPreferences.setPowerSensitivity(AlertFrequency.High);
            } else if (very.isChecked()) {
                sosPreferences.setPowerSensitivity(AlertFrequency.Very);
            } else {
                sosPreferences.setPowerSensitivity(AlertFrequency.Medium);
            }
            // The refresh happens only after a value was saved; with the feature off, the click
            // changes nothing.
            owner.showScreen(activity, null, null);
        }
    }
}
