/*
 * AdapterView.OnItemClickListener whose final onItemClick packs its four arguments into an
 * ItemClickEvent and runs it through runGuarded, so the click is timed and exceptions from
 * onItemClicked are printed and sent to the tracker.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.sydetec.util.Supplier;

public abstract class ItemClickHandler extends ActivityHandler implements AdapterView.OnItemClickListener{
	
	public ItemClickHandler(Activity activity, Supplier tracker) {
		super(activity,null,tracker);
	}
	
	protected abstract void onItemClicked(AdapterView parent, View view, int position, long id);
	
	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		ItemClickEvent event = new ItemClickEvent(this,parent,view,position,id);
		super.runGuarded(event);
	}
	
}
