/*
 * Contract for timing work under one event code, reporting exceptions raised along the way and
 * switching between enabled and disabled reporting.
 */
package com.sydetec.analytics;

import com.sydetec.util.ThrowingMapper;
import com.sydetec.util.TimedCounter;

public interface EventTracker{

	public TimedCounter startTiming();
	
	public void track(ThrowingMapper mapper, Object val);
	
	public void timeRunnable(Runnable task);
	
	public void dispatch(Runnable task);
	
	public void endTiming(TimedCounter start);
	
	public void trackException(Throwable t);

	public void setEnabled(boolean b);
	
	public void sendEmpty();
	
}
