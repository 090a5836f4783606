/*
 * Holds the AdapterView whose selection vanished so ItemSelectHandler can call onNothingChosen
 * with it inside runGuarded; apply returns null.
 */
package com.sydetec.droid.common.listeners;

import android.widget.AdapterView;

import com.sydetec.util.ThrowingMapper;

class NothingSelectedEvent implements ThrowingMapper {
	
	final ItemSelectHandler owner;
	final AdapterView parent;
	
	NothingSelectedEvent(ItemSelectHandler owner, AdapterView parent){
		this.owner=owner;
		this.parent=parent;
	}
	
	@Override
	public Object apply(Object parameters) {
		return invoke((Void) parameters);
	}
	
	public Void invoke(Void v){
		owner.onNothingChosen(parent);
		return null;
	}	
		
}
