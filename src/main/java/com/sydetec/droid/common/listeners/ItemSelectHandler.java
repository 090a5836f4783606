/*
 * AdapterView selection listener that routes both callbacks through runGuarded. A selection
 * becomes an ItemSelectedEvent delivered to onItemChosen. A cleared selection becomes a
 * NothingSelectedEvent delivered to onNothingChosen.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.sydetec.util.Supplier;

public abstract class ItemSelectHandler extends ActivityHandler implements AdapterView.OnItemSelectedListener{

	public ItemSelectHandler(Activity activity, Supplier tracker) {
		super(activity,null,tracker);
	}
	
	protected abstract void onItemChosen(AdapterView parent, View view, int position, long id);
	
	@Override
	public final void onItemSelected(AdapterView parent, View view, int position, long id) {
		ItemSelectedEvent event = new ItemSelectedEvent(this,parent,view,position,id);
		super.runGuarded(event);
	}
	
	protected abstract void onNothingChosen(AdapterView parent);
	
	/**
	 * Each callback is guarded on its own, so a throw in one hook does not stop later callbacks.
	 */
	@Override
	public final void onNothingSelected(AdapterView parent) {
		NothingSelectedEvent event = new NothingSelectedEvent(this,parent);
		super.runGuarded(event);
	}
	
}
