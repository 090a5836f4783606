/*
 * Saves the alarm message field's current text to preferences and confirms with a short "Message
 * Saved" toast. An empty field is saved as-is.
 */
package com.sydetec.droid.app.sos.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;

class SaveAlarmMessageListener extends ClickHandler {

    private final EditText messageField;

    public SaveAlarmMessageListener(SosActivity activity, EditText messageField) {
        super(activity, AnalyticsEvent.CLICK_CUSTOMIZE_ALARM_MESSAGE);
        this.messageField=messageField;
    }

    @Override
    protected void performClick(View v) {
        // The text is read at click time, so whatever is typed when the button is pressed is what
        // gets stored.
        TrackingManager.getPreferences().setAlarmMessage(messageField.getText().toString());
        Toast.makeText(activity, "Message Saved", Toast.LENGTH_SHORT).show();
    }
}
