/*
 * Click handler for the dialog's third button, with the same hide, dismiss, then forward steps as
 * the other two but using the third listener.
 */
package com.sydetec.droid.common.widgets;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.support.AndroidUtils;

class DialogThirdButtonClick extends ClickHandler {
    final DialogBuilder builder;
    final AlertDialog dialog;
    final Button button;

    DialogThirdButtonClick(DialogBuilder builder, Activity activity, AlertDialog dialog, Button button) {
        super(activity);
        this.builder = builder;
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    protected void performClick(View v) {
        this.builder.hideKeyboard();
        AndroidUtils.dismissDialog(this.dialog);
        // The listener is read at click time, so one assigned to the builder after create is still
        // used; it receives the button, not the clicked view.
        if(this.builder.thirdButtonListener != null) {
            this.builder.thirdButtonListener.onClick(this.button);
        }

    }
}
