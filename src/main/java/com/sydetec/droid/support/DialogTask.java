/*
 * Runs the given Runnable in doInBackgroundWork, then cancels the given dialog in onResult. This
 * pairs a progress dialog with its work, as DialogUtils.runWithProgress does.
 */
package com.sydetec.droid.support;

import android.app.Activity;
import android.app.AlertDialog;

import com.sydetec.util.Supplier;
import com.sydetec.droid.common.listeners.BackgroundTask;

final class DialogTask extends BackgroundTask{
    
    final Runnable task;
    final AlertDialog dialog;
    
    DialogTask(Activity ac, Supplier trackerSupplier, Supplier fallbackTrackerSupplier, Runnable task, AlertDialog dialog) {
        super(ac, trackerSupplier, fallbackTrackerSupplier);
        this.task=task;
        this.dialog=dialog;
    }

    @Override
    protected Object doInBackgroundWork(Object... args) {
        return runTask((Void[])args);
    }
    
    protected Void runTask(Void... voids){
        task.run();
        return null;
    }

    @Override
    protected void onResult(Object data) {
        // runTask always returns null, so only the dialog cancel matters here.
        dismissDialog((Void)data);
    }
    
    protected void dismissDialog(Void v){
        dialog.cancel();
    }
}
