/*
 * Adapts a BackgroundTask's worker method to Invocation, so the task's params go through
 * Invocation.run's timing and failure capture.
 */
package com.sydetec.droid.common.listeners;

import android.os.RemoteException;

import com.sydetec.util.Supplier;

import java.io.UnsupportedEncodingException;

class BackgroundInvocation extends Invocation{

	final BackgroundTask task;
	
	final Object[] params;
	
	BackgroundInvocation(BackgroundTask task,Supplier tracker,Object[] params){
		super(tracker);
		this.task = task;
		this.params = params;
	}
	
	@Override
	public Object compute() throws RemoteException, UnsupportedEncodingException {
		// Checked exceptions thrown here are caught by Invocation.run and recorded as the failure.
		return task.doInBackgroundWork(params);
	}

}
