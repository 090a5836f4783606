/*
 * A labelled CLICK or SCREENVIEW hit; dispatch passes it to a visitor and discards any Throwable
 * raised.
 */
package com.sydetec.analytics;

public class EventHit{
	public final HitType hitType;
	public final String label;
	
	public EventHit(HitType hitType, String label){
		this.hitType = hitType;
		this.label = label;
	}
	
	public void dispatch(HitVisitor visitor){
		try{
			visitor.visit(this);
		}
		catch(Throwable ignore){}
	}
}
