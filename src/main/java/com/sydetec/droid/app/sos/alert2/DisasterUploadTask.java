/*
 * Runs in the background to request one location fix, handing the callback to a
 * SingleLocationListener built with the stored context. The supplier goes to the base
 * SafeRunnable.
 */
package com.sydetec.droid.app.sos.alert2;

import android.content.Context;

import com.sydetec.util.Supplier;
import com.sydetec.util.ThrowingMapper;
import com.sydetec.droid.common.listeners.SafeRunnable;
import com.sydetec.droid.common.location.SingleLocationListener;

class DisasterUploadTask extends SafeRunnable {
	DisasterUploadTask(DisasterAlertActivity a, Supplier s, Context ctx, ThrowingMapper callback) {
		super(s);
    	this.activity = a;
    	this.context = ctx;
    	this.callback = callback;
    }
	private final ThrowingMapper callback;
	@Override
	protected void doWork() {
		// Building the listener is all that doWork does.
		new SingleLocationListener(context, callback);
	}
	private final DisasterAlertActivity activity;
	private final Context context;
}
