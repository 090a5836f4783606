/*
 * AsyncTask whose two steps are each wrapped in an Invocation. doInBackground runs
 * doInBackgroundWork through a BackgroundInvocation and records succeeded and error. onPostExecute
 * then hands the result to onResult through a PostExecuteInvocation timed with fallbackTracker.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.RemoteException;

import com.sydetec.util.Supplier;

import java.io.UnsupportedEncodingException;

public abstract class BackgroundTask extends AsyncTask{

	private boolean cancelled = false;

	protected boolean succeeded;
	
	protected Throwable error;

	protected final Activity activity;
	
	private final Supplier tracker;

	private final Supplier fallbackTracker;
	
	public BackgroundTask(Activity activity, Supplier tracker, Supplier fallbackTracker){
		this.activity = activity;
		this.tracker = tracker;
		this.fallbackTracker = fallbackTracker;
	}
	
	@Override
	protected final Object doInBackground(Object... params) {
		BackgroundInvocation event = new BackgroundInvocation(this,tracker,params);
		Object result = event.run();
		// error is set only on failure and otherwise stays null; the result is null when the work
		// threw.
		this.succeeded = !event.hasFailed();
		if( !succeeded )
			error = event.getError();
		return result;
	}

	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		// onResult is skipped only when the work succeeded and cancelled is set, so a failed run
		// still reaches onResult with a null result and subclasses should consult succeeded and
		// error.
		if(succeeded&&cancelled){
			//do nothing
		}else{
			new PostExecuteInvocation(this,fallbackTracker,result).run();
		}
	}	
	
	protected abstract Object doInBackgroundWork(Object...params) throws RemoteException, UnsupportedEncodingException;
	protected abstract void onResult(Object result);
	
}
