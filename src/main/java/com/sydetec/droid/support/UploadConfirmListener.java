/*
 * Handles the Upload button by running the supplied runnable behind a progress dialog through
 * DialogUtils.runWithProgress. The dialog closes when the runnable finishes.
 */
package com.sydetec.droid.support;

import android.app.Activity;
import android.content.DialogInterface;

import com.sydetec.util.Supplier;
import com.sydetec.droid.common.listeners.DialogClickHandler;

final class UploadConfirmListener extends DialogClickHandler{
    
    final Runnable onUploaded;
    
    UploadConfirmListener(Activity a, Supplier trackerSupplier, Runnable onUploaded) {
        super(a, trackerSupplier);
        this.onUploaded=onUploaded;
    }

    @Override
    protected void handleClick(DialogInterface dialog, int which) {
        DialogUtils.runWithProgress(activity, "Uplading trace", onUploaded);
    }
}
