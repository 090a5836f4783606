/*
 * Background task that holds a GcmApiBase, a context and a sender id, and runs the blocking
 * registerGcm; the success flag it returns is discarded.
 */
package com.sydetec.droid.common.gcm;

import android.content.Context;

import com.sydetec.droid.common.listeners.SafeRunnable;

class RegisterTask extends SafeRunnable {
    final GcmApiBase owner;
    final Context cxt;
    final String gcmId;
    RegisterTask(GcmApiBase _owner,Context _cxt,String _gcmId) {
        super();
        owner = _owner;
        cxt = _cxt;
        gcmId = _gcmId;
    }
    @Override
    protected void doWork() {
        owner.registerGcm(cxt, gcmId);
    }
    
}
