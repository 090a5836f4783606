/*
 * Receiver of every hit kind; getTimestamp feeds the senders' rate limiters.
 */
package com.sydetec.analytics;

public interface HitVisitor{

	public long getTimestamp();
	
	public void visit(TimingHit t);
	
	public void visit(CodeHit m);

	public void visit(MessageHit messageHit);
	
	public void visit(EventHit eventHit);
	
}
