/*
 * Dialog button handler that deletes the file returned by TraceLog.traceFile. TraceLog uses it for
 * the Cleanup button, and which button was pressed is ignored.
 */
package com.sydetec.droid.support;

import android.app.Activity;
import android.content.DialogInterface;

import com.sydetec.util.IoUtils;
import com.sydetec.util.Supplier;
import com.sydetec.droid.common.listeners.DialogClickHandler;

final class CleanupTraceListener extends DialogClickHandler {
    
    CleanupTraceListener(Activity a, Supplier trackerSupplier) {
        super(a, trackerSupplier);
    }
    
    @Override
    protected void handleClick(DialogInterface dialog, int which) {
        IoUtils.deleteRecursively(TraceLog.traceFile());
    }
}
