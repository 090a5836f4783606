/*
 * DialogInterface.OnClickListener whose final onClick wraps each press in a DialogClickEvent and
 * runs it through runGuarded, so exceptions from handleClick are printed and tracked rather than
 * thrown.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.sydetec.util.Supplier;

public abstract class DialogClickHandler extends ActivityHandler implements DialogInterface.OnClickListener{
	
	/**
	 * The tracker fills the EventTracker slot, so presses are timed.
	 */
	public DialogClickHandler(Activity activity,Supplier tracker) {
		super(activity,null,tracker);
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which){
		DialogClickEvent event = new DialogClickEvent(this,dialog,which);
		super.runGuarded(event);
	}
	
	protected abstract void handleClick(DialogInterface dialog, int which);
	
}
