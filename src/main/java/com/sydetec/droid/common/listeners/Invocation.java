/*
 * Runs compute on each run call and catches any Throwable. The failure is kept on the object so
 * callers can read hasFailed and getError afterwards. With a tracker the call is also timed and
 * exceptions are sent to it.
 */
package com.sydetec.droid.common.listeners;

import android.os.RemoteException;

import com.sydetec.analytics.EventTracker;
import com.sydetec.util.Defaults;
import com.sydetec.util.Supplier;
import com.sydetec.util.TimedCounter;

import java.io.UnsupportedEncodingException;

public abstract class Invocation{

	private Supplier tracker;

	/**
	 * failed and error are never reset, so after one failed run a later successful run still
	 * reports failure.
	 */
	private boolean failed = false;
	
	private Throwable error = null;
	
	public Invocation(Supplier tracker){
		this.tracker = tracker;
	}
	
	public final Object run() {
		Object handlerResult=null;
		if(tracker!=null){
			EventTracker eventTracker = (EventTracker) tracker.get();
			TimedCounter timer = eventTracker.startTiming();
			try {
				handlerResult = compute();
			} catch (Throwable t) {
				eventTracker.trackException(t);
				Defaults.printError(t);
				failed = true;
				error = t;
			} finally {
				// -- only do timing analytics for big actions
				if (timer.getElapsed() >= 100)
					eventTracker.endTiming(timer.increment());
			}
		}else{
			try {
				handlerResult = compute();
			} catch (Throwable t) {
				Defaults.printError(t);
				failed = true;
				error = t;
			}
		}
		// Null when compute threw.
		return handlerResult;
	}

	public final boolean hasFailed(){
		return failed;
	}
	
	public Throwable getError(){
		return error;
	}
	
	public abstract Object compute() throws RemoteException, UnsupportedEncodingException;
	
}
