/*
 * Saves the text typed into the customize-message dialog through SosSettingsScreen.setMessage and
 * confirms with a short toast, while the ClickHandler base is given the customize-alarm-message
 * event type.
 */
package com.sydetec.droid.emergency;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.common.listeners.ClickHandler;

class MessageSaveListener extends ClickHandler {
    private final EditText messageInput;
    private final SosSettingsScreen settings;

    public MessageSaveListener(final Activity activity,final EditText messageInput,final SosSettingsScreen settings) {
        super(activity, EventType.CLICK_CUSTOMIZE_ALARM_MESSAGE);
        this.messageInput = messageInput;
        this.settings = settings;
    }
    @Override
    protected void performClick(final View view) {
        // Stores the field's current text as it is, empty text included.
        settings.setMessage(messageInput.getText().toString());
        Toast.makeText(activity,"Message Saved", Toast.LENGTH_SHORT).show();
    }
}
