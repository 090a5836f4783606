/*
 * A timing hit carrying a category code, a count value and an elapsed figure; EventTrackerImpl
 * sets the category to 9000 plus its event code.
 */
package com.sydetec.analytics;

public class TimingHit{
	public final int     category;
	public final long    timestamp;
	public final int     value;
	public final int     elapsed;
	
	/**
	 * Stamps the hit with the current wall-clock time.
	 */
	public TimingHit(int code, int value, int elapsed){
		this.category = code;
		this.timestamp = System.currentTimeMillis();
		this.value = value;
		this.elapsed = elapsed;
	}

	public TimingHit(int code, long timestamp, int value, int elapsed){
		this.category = code;
		this.timestamp = timestamp;
		this.value = value;
		this.elapsed = elapsed;
	}

	
	public void dispatch(HitVisitor visitor){
		try{
			visitor.visit(this);
		}
		catch(Throwable ignore){}
	}
}
