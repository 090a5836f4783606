/*
 * Wraps one click so it runs inside runGuarded; performClick is called only when the owner's
 * isEnabled is true at the moment the event is applied.
 */
package com.sydetec.droid.common.listeners;

import android.view.View;

import com.sydetec.util.ThrowingMapper;

import java.io.IOException;

class ClickEvent implements ThrowingMapper{

	final ClickHandler owner;
	final View view;
	
	ClickEvent(ClickHandler owner, View view){
		this.owner=owner;
		this.view=view;
	}
	
	@Override
	public Object apply(Object parameters) throws IOException {
		return invoke((Void) parameters);
	}

	public Void invoke(Void v) throws IOException{
		// An IOException from performClick propagates to runGuarded, which prints and reports it.
		if(owner.isEnabled())
			owner.performClick(view);
		return null;
	}
	
}
