/*
 * Groups events. The optional hitType decides whether a TrackingErrorCode built with an event
 * value also sends a CLICK or SCREENVIEW EventHit.
 */
package com.sydetec.analytics.codes;

import com.sydetec.analytics.HitType;

public enum EventCategory{
	Unknown(-1), 
	
	Background(1), 
	EntryPoint(2), 
	Error(3), 
	UserAction(4, HitType.CLICK), 
	UiRender(5, HitType.SCREENVIEW), 
	Other(6),
	;
	
	public final int code;
	public final HitType hitType;

	private EventCategory(int code){
		this.code = code;
		this.hitType = null;
	}

	private EventCategory(int code, HitType hitType){
		this.code = code;
		this.hitType = hitType;
	}
}
