/*
 * Click handler for the dialog's first button: it hides the keyboard, dismisses the dialog, then
 * forwards the click to the builder's first listener.
 */
package com.sydetec.droid.common.widgets;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.support.AndroidUtils;

class DialogFirstButtonClick extends ClickHandler {
    final DialogBuilder builder;
    final AlertDialog dialog;
    final Button button;

    DialogFirstButtonClick(DialogBuilder builder, Activity activity, AlertDialog dialog, Button button) {
        super(activity);
        this.builder = builder;
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    protected void performClick(View v) {
        this.builder.hideKeyboard();
        AndroidUtils.dismissDialog(this.dialog);
        // The listener is read from the builder at click time, and it receives the dialog button
        // itself rather than the view this handler was given.
        if(this.builder.firstButtonListener != null) {
            this.builder.firstButtonListener.onClick(button);
        }
    }
}
