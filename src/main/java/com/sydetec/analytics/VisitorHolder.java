/*
 * Process-wide slot holding the visitor that every tracker and reporter reads on each send.
 */
package com.sydetec.analytics;

public class VisitorHolder{
	private static HitVisitor visitor       = new NoOpHitVisitor();
	
	public static HitVisitor getVisitor(){
		return visitor;
	}
	
	public static void setVisitor(HitVisitor visitor){
		VisitorHolder.visitor = visitor;
	}
}
