/*
 * Runs a callback under an error guard that catches every Throwable, and the listener base classes
 * in this package pass their event objects to runGuarded. Which analytics path runs depends on
 * which of the two suppliers is non-null, and progressTracker wins when both are set. Subclasses
 * mostly pass null for progressTracker, so they take the timed EventTracker path or the print-only
 * path.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;

import com.sydetec.analytics.ErrorReporter;
import com.sydetec.analytics.EventTracker;
import com.sydetec.util.Defaults;
import com.sydetec.util.Supplier;
import com.sydetec.util.ThrowingMapper;
import com.sydetec.util.TimedCounter;

import org.apache.log4j.Logger;

public class ActivityHandler {

	public final Activity activity;
	
	protected final Supplier progressTracker;
	
	protected final Supplier altTracker;
	
	public ActivityHandler(Activity activity, Supplier progressTracker, Supplier altTracker){
		this.activity = activity;
		this.progressTracker=progressTracker;
		this.altTracker = altTracker;
	}
	
	/**
	 * Returns fun's result, or null if it threw; the Throwable is printed and reported but never
	 * rethrown. fun always receives null, which the event classes cast to Void.
	 */
	protected Object runGuarded(ThrowingMapper fun){
		Object result = null;
		if(progressTracker!=null){
			ErrorReporter tracker = (ErrorReporter) progressTracker.get();
			tracker.report();
			try{
				result = fun.apply(null);
			}catch (Throwable e) {
				Defaults.printError(e);
				tracker.report(e);
			}
		}else if(altTracker!=null){
			EventTracker tracker = (EventTracker) altTracker.get();
			TimedCounter timer = tracker.startTiming();
			try {
				result = fun.apply(null);
			} catch (Throwable e) {
				tracker.trackException(e);
				Defaults.printError(e);
			} finally {
				//only do timing analytics for big actions
				if (timer.getElapsed() >= 100){
					tracker.endTiming(timer.increment());
				}
			}
		}else{
			try {
				result = fun.apply(null);
			} catch (Throwable e) {
				Defaults.printError(e);
			}
		}
		return result;
	}

	protected Logger getLogger() {
		return Logger.getLogger(getClass());
	}
	
}
