/*
 * Calls doWork and catches every Throwable, printing it; when a tracker is supplied the work is
 * also timed and exceptions are reported to it.
 */
package com.sydetec.droid.common.listeners;

import com.sydetec.analytics.EventTracker;
import com.sydetec.util.Defaults;
import com.sydetec.util.Supplier;
import com.sydetec.util.TimedCounter;

import java.io.IOException;

public abstract class SafeRunnable implements Runnable{

	private final Supplier tracker;
	
	public SafeRunnable(){
		this.tracker=null;
	}

	public SafeRunnable(Supplier tracker){
		this.tracker=tracker;
	}
	
	@Override
	public final void run(){
		if(tracker!=null){
			EventTracker eventTracker = (EventTracker) tracker.get();
			TimedCounter timer = eventTracker.startTiming();
			try {
				doWork();
			} catch (Throwable e) {
				eventTracker.trackException(e);
				Defaults.printError(e);
			} finally {
				// Unlike Invocation and ActivityHandler, timing is ended on every run with no
				// elapsed threshold, including runs that threw.
				eventTracker.endTiming(timer.increment());
			}
		}else{
			try{
				doWork();
			}catch(Throwable t){
				Defaults.printError(t);
			}
		}
	}
	
	protected abstract void doWork() throws IOException;
	
}
