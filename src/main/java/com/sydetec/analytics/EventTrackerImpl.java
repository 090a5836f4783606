/*
 * Times work and reports exceptions for one event code, adding an offset that depends on the hit
 * kind: 7000 for code and message hits, 8000 for the disabled fallback, and 9000 for timings.
 * track and timeRunnable wrap a call between startTiming and endTiming. A Throwable from the work
 * is logged and turned into a message hit rather than rethrown. A single rate limiter per instance
 * gates every hit kind.
 */
package com.sydetec.analytics;

import com.sydetec.util.Defaults;
import com.sydetec.util.RateLimiter;
import com.sydetec.util.Strings;
import com.sydetec.util.ThrowingMapper;
import com.sydetec.util.TimedCounter;

import org.apache.log4j.Logger;

public class EventTrackerImpl implements EventTracker{
	private final RateLimiter throttle = new RateLimiter(50);

	private String label;
	private final int code;
	private final int sampleRate;
	private boolean enabled;
	public final ErrorReporter reporter;
	
	public EventTrackerImpl(String label, int code, ErrorReporter reporter, boolean enabled){
		this.label = label;
		this.code = code;
		this.reporter = reporter;
		this.sampleRate = -1;
		this.enabled = enabled;
	}
	
	private void send(String msg){
		HitVisitor visitor = VisitorHolder.getVisitor();
		if( throttle.tryAcquire(visitor.getTimestamp()) ){
			if( Strings.isEmpty(msg) )
				new CodeHit(7000+code).dispatch(visitor);
			else
				new MessageHit(7000+code,msg).dispatch(visitor);
		}
	}

	/**
	 * Runs when a disabled tracker starts timing. When a reporter is attached, that reporter's own
	 * throttle must also pass before its hit is sent.
	 */
	private void reportFallback(){
		HitVisitor visitor = VisitorHolder.getVisitor();
		if( throttle.tryAcquire(visitor.getTimestamp()) ){
			if( reporter != null ){
				reporter.report();
			}
			else{
				new CodeHit(8000+code).dispatch(visitor);
			}
		}
	}

	private Logger getLogger(){
		return Logger.getLogger(getClass());
	}
	
	@Override
	public final TimedCounter startTiming() {
		if( !enabled ){
			reportFallback();
		}
		return new TimedCounter();
	}
	
	@Override
	public void track(ThrowingMapper mapper, Object val){
		TimedCounter records = new TimedCounter();
		Integer count = null;
		try{
			startTiming();
			// A null result leaves count null, and so does a throw before assignment, including a
			// ClassCastException from a non-Integer result. In both cases the count recorded is 1.
			count = (Integer)mapper.apply(val);
		}
		catch(Throwable t){
			getLogger().error(t);
			Defaults.printError(t);
			trackException(t);
		}
		finally{
			endTiming(records.record( (count==null) ? 1 : count));
		}
	}
	
	@Override
	public final void endTiming(TimedCounter start) {
		// A disabled tracker reports every timing. An enabled one reports only when getElapsed is
		// 100 or more, so an elapsed value of 99 is dropped and 100 is sent.
		if( !enabled || start.getElapsed()>=100 ){
			HitVisitor visitor = VisitorHolder.getVisitor();
			if( throttle.tryAcquire(visitor.getTimestamp()) ){
				new TimingHit(9000+code, start.getCount(), start.getElapsed()).dispatch(visitor);
			}
		}
	}

	@Override
	public void timeRunnable(Runnable task) {
		TimedCounter records = new TimedCounter();
		try{
			startTiming();
			task.run();
		}
		catch(Throwable t){
			getLogger().error(t);
			Defaults.printError(t);
			trackException(t);
		}
		finally{
			endTiming(records.record(1));
		}
	}
	
	@Override
	public void dispatch(Runnable task) {
		timeRunnable(task);
	}

	@Override
	public void trackException(Throwable t) {
		if( t!=null ){
			send(t.getClass().getName() + "; " + t.getMessage());
		}
	}

	@Override
	public void setEnabled(boolean b) {
		this.enabled = b;
	}

	@Override
	public final void sendEmpty(){
		send(null);
	}
}
