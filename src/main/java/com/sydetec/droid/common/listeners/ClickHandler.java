/*
 * Base OnClickListener that routes each click through runGuarded via a ClickEvent, so a throwing
 * performClick is printed and reported instead of escaping onClick.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;
import android.view.View;

import com.sydetec.util.Supplier;

import java.io.IOException;

public abstract class ClickHandler extends ActivityHandler implements View.OnClickListener{

	/**
	 * Without a tracker, failures are only printed.
	 */
	public ClickHandler(Activity activity) {
		super(activity,null,null);
	}
	
	/**
	 * The tracker fills the EventTracker slot, so clicks are timed.
	 */
	public ClickHandler(Activity activity, Supplier tracker) {
		super(activity,null,tracker);
	}
	
	protected boolean isEnabled(){
		return true;
	}
	
	@Override
	public final void onClick(View v) {
		ClickEvent event = new ClickEvent(this,v);
		super.runGuarded(event);
	}
	
	protected abstract void performClick(View v) throws IOException;
	
}
