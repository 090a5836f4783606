/*
 * Adapts RunnableHandler.execute to ThrowingMapper so it can be passed to runGuarded; apply
 * returns null.
 */
package com.sydetec.droid.common.listeners;

import com.sydetec.util.ThrowingMapper;

class RunnableEvent implements ThrowingMapper{

	final RunnableHandler owner;
	
	RunnableEvent(RunnableHandler owner){
		this.owner=owner;
	}
	
	@Override
	public Object apply(Object parameters) {
		return invoke((Void) parameters);
	}
	
	public Void invoke(Void v){
		owner.execute();
		return null;
	}
	
}
