/*
 * Sends a fixed error code to the current HitVisitor, either as a bare CodeHit or as a MessageHit
 * carrying throwable details, followed by an optional EventHit. Every public method funnels into
 * the private send, where this instance's own rate limiter decides whether anything goes out at
 * all. report, fire and send behave identically.
 */
package com.sydetec.analytics;

import com.sydetec.util.RateLimiter;
import com.sydetec.util.Strings;

import org.apache.log4j.Logger;

public class ErrorReporterImpl implements ErrorReporter{
	private final RateLimiter throttle = new RateLimiter(25);

	private final String name;
	private final int code;
	private final EventHit eventHit;
	private final int fallbackCode; 
	
	public ErrorReporterImpl(String name, int code){
		this.name = name;
		this.code = code;
		this.eventHit = null;
		this.fallbackCode = -1;
	}
	
	public ErrorReporterImpl(String name, int code, HitType eventHitType, String eventVal){
		this.name = name;
		this.code = code;
		if( eventHitType!=null )
			this.eventHit = new EventHit(eventHitType, eventVal);
		else
			this.eventHit = null;
		this.fallbackCode = -1;
	}
	
	/**
	 * One throttle check covers both hits, so the EventHit is only sent straight after the code
	 * hit. An empty message, as judged by Strings.isEmpty, gives a bare CodeHit; otherwise a
	 * MessageHit carries the text.
	 */
	private void send(String msg){
		HitVisitor visitor = VisitorHolder.getVisitor();
		if( throttle.tryAcquire(visitor.getTimestamp()) ){
			if( Strings.isEmpty(msg) )
				new CodeHit(code).dispatch(visitor);
			else
				new MessageHit(code,msg).dispatch(visitor);
			if( eventHit!=null )
				eventHit.dispatch(visitor);
		}
	}

	@Override
	public final void report() {
		send(null);
	}
	
	@Override
	public final void fire() {
		report();
	}

	@Override
	public final void send() {
		report();
	}

	@Override
	public final void report(Throwable t) {
		report(null, t);
	}

	@Override
	public final void report(Logger logger, Throwable t) {
		String msg = null;
		if( t!=null )
			msg = t.getClass().getName() + "; " + t.getMessage();
		if( logger!=null )
			logger.error(t);
		send(msg);
	}
}
