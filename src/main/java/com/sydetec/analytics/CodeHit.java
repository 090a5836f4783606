/*
 * A numeric analytics hit stamped with a time; dispatch hands it to a HitVisitor and swallows
 * anything the visitor throws.
 */
package com.sydetec.analytics;

public class CodeHit{
	public final int code;
	public final long timestamp;
	
	public CodeHit(int code){
		this.code = code;
		this.timestamp = System.currentTimeMillis();
	}

	public CodeHit(int code, long timestamp){
		this.code = code;
		this.timestamp = timestamp;
	}

	public void dispatch(HitVisitor visitor){
		try{
			visitor.visit(this);
		}
		catch(Throwable ignore){}
	}
}
