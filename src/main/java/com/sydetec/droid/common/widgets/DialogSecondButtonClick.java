/*
 * Click handler for the dialog's second button; it takes the same steps in the same order as the
 * first-button handler, but uses the second listener.
 */
package com.sydetec.droid.common.widgets;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.support.AndroidUtils;

class DialogSecondButtonClick extends ClickHandler {
    final DialogBuilder builder;
    final AlertDialog dialog;
    final Button button;

    DialogSecondButtonClick(DialogBuilder builder, Activity activity, AlertDialog dialog, Button button) {
        super(activity);
        this.builder = builder;
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    protected void performClick(View v) {
        // Keyboard hiding runs first and the listener runs last, after the dialog is already
        // dismissed; a null listener means the click only closes the dialog.
        this.builder.hideKeyboard();
        AndroidUtils.dismissDialog(this.dialog);
        if(this.builder.secondButtonListener != null) {
            this.builder.secondButtonListener.onClick(this.button);
        }

    }
}
