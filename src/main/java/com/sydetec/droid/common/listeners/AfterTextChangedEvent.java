/*
 * Keeps the Editable from afterTextChanged so TextChangeHandler can call onAfterChanged with it
 * inside runGuarded; apply always returns null.
 */
package com.sydetec.droid.common.listeners;

import android.text.Editable;

import com.sydetec.util.ThrowingMapper;

class AfterTextChangedEvent implements ThrowingMapper{

	final TextChangeHandler owner;
	final Editable editable;
	
	AfterTextChangedEvent(TextChangeHandler owner,Editable s){
		this.owner = owner;
		this.editable = s;
	}
	
	@Override
	public Object apply(Object parameters) {
		return invoke((Void) parameters);
	}

	public Void invoke(Void v){
		owner.onAfterChanged(editable);
		return null;
	}
	
}
