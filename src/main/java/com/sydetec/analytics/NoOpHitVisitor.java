/*
 * Visitor that discards every hit and reports a timestamp of -1; VisitorHolder starts out with it.
 */
package com.sydetec.analytics;

public class NoOpHitVisitor implements HitVisitor{
	
	@Override
	public long getTimestamp() {
		return -1L;
	}
	
	@Override
	public void visit(EventHit eventHit){
	}
	
	@Override
	public void visit(TimingHit t) {
	}
	
	@Override
	public void visit(CodeHit c) {
	}

	@Override
	public void visit(MessageHit messageHit) {
	}
}
