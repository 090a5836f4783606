/*
 * Finishes the tracking destination activity when its dialog is dismissed, so the screen closes
 * together with the dialog.
 */
package com.sydetec.droid.app.sos.alert2;

import android.content.DialogInterface;

class TrackingDialogDismissListener implements DialogInterface.OnDismissListener {
    final TrackingDestinationActivity activity;
    TrackingDialogDismissListener(TrackingDestinationActivity a) {
        this.activity = a;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        this.activity.finish();
    }
}
