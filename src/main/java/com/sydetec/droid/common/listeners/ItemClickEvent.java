/*
 * Captures the adapter view, clicked child, position and row id of an item click so
 * ItemClickHandler can pass them unchanged to onItemClicked inside runGuarded.
 */
package com.sydetec.droid.common.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.sydetec.util.ThrowingMapper;

class ItemClickEvent implements ThrowingMapper{

	final ItemClickHandler owner;
	final AdapterView view;
	final View childView;
	final int position;
	final long id;
	
	/**
	 * view holds the AdapterView parent; childView holds the clicked row.
	 */
	ItemClickEvent(ItemClickHandler owner,AdapterView view, View childView, int position, long id){
		this.owner=owner;
		this.view = view;
		this.childView=childView;
		this.position=position;
		this.id = id;
	}
	
	@Override
	public Object apply(Object parameters) {
		return invoke((Void) parameters);
	}
	
	public Void invoke(Void v){
		owner.onItemClicked(view, childView, position, id);
		return null;
	}	
	
}
