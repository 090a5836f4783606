/*
 * Listener for the single-button dialog's button: it dismisses the dialog, then calls the
 * builder's buttonListener, if one is set, with the button.
 */
package com.sydetec.droid.common.widgets;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.sydetec.droid.support.AndroidUtils;

class SingleButtonClick implements View.OnClickListener {
    final SingleButtonDialogBuilder builder;
    final AlertDialog dialog;
    final Button button;
    SingleButtonClick(SingleButtonDialogBuilder builder , AlertDialog dialog ,Button button) {
        this.builder = builder;
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        AndroidUtils.dismissDialog(dialog);
        // The listener is read from the builder at click time; unlike the three-button handlers,
        // this one hides no keyboard and is a plain View.OnClickListener.
        if(this.builder.buttonListener != null) {
            this.builder.buttonListener.onClick(button);
        }
    }
}
