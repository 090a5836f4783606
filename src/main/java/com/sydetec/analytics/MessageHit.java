/*
 * A code hit that also carries a text message, such as a throwable's class and message; dispatch
 * passes it to a visitor and swallows any Throwable.
 */
package com.sydetec.analytics;

public class MessageHit{
	public final int code;
	public final long timestamp;
	public final String message;
	
	public MessageHit(int code, long timestamp, String message){
		this.code = code;
		this.timestamp = timestamp;
		this.message = message;
	}
	
	public MessageHit(int code, String message){
		this.code = code;
		this.timestamp = System.currentTimeMillis();
		this.message = message;
	}
	
	public void dispatch(HitVisitor visitor){
		try{
			visitor.visit(this);
		}
		catch(Throwable ignore){}
	}

	/**
	 * Renders all three fields, for example "id = 7009, time = 5, msg = x".
	 */
	@Override
	public String toString(){
		return "id = " + code + ", time = " + timestamp + ", msg = " + message;
	}
}
