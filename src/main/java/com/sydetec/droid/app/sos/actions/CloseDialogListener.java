/*
 * Click handler that finishes its activity; SosHelper uses it as the NO button of the
 * location-sharing prompt.
 */
package com.sydetec.droid.app.sos.actions;

import android.app.Activity;
import android.view.View;

import com.sydetec.droid.common.listeners.ClickHandler;

final class CloseDialogListener extends ClickHandler {

    CloseDialogListener(Activity activity) {
        super(activity);
    }

    @Override
    protected void performClick(View v) {
        activity.finish();
    }
}
