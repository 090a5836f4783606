/*
 * Holds the parent, selected view, position and id from onItemSelected so ItemSelectHandler can
 * hand them unchanged to onItemChosen inside runGuarded; apply ignores its null argument and
 * returns null.
 */
package com.sydetec.droid.common.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.sydetec.util.ThrowingMapper;

class ItemSelectedEvent implements ThrowingMapper{

	final ItemSelectHandler owner;
	final AdapterView parent;
	final View view;
	final int position;
	final long id;
	
	ItemSelectedEvent(ItemSelectHandler owner,AdapterView parent, View view, int position, long id){
		this.owner = owner;
		this.parent = parent;
		this.view = view;
		this.position = position;
		this.id = id;
	}
	
	@Override
	public Object apply(Object parameters) {
		return invoke((Void) parameters);
	}
	
	public Void invoke(Void v){
		owner.onItemChosen(parent, view, position, id);
		return null;
	}
	
}
