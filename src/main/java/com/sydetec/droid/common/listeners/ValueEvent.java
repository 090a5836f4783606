/*
 * Carries the value given to ValueHandler.apply so compute runs inside runGuarded; unlike the
 * other events, apply returns compute's result.
 */
package com.sydetec.droid.common.listeners;

import com.sydetec.util.ThrowingMapper;

class ValueEvent implements ThrowingMapper{

	final ValueHandler owner;
	final Object value;
	
	ValueEvent(ValueHandler owner,Object value){
		this.owner = owner;
		this.value = value;
	}
	
	@Override
	public Object apply(Object params) {
		return owner.compute(value);
	}

}
