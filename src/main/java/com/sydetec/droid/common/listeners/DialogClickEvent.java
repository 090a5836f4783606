/*
 * Holds the dialog and pressed button index from a dialog click so DialogClickHandler can forward
 * them unchanged to handleClick inside runGuarded; apply returns null.
 */
package com.sydetec.droid.common.listeners;

import android.content.DialogInterface;

import com.sydetec.util.ThrowingMapper;

class DialogClickEvent implements ThrowingMapper{

	final DialogClickHandler owner;
	final DialogInterface dialog;
	final int which;
	
	DialogClickEvent(DialogClickHandler owner,DialogInterface dialog, int which){
		this.owner=owner;
		this.dialog = dialog;
		this.which=which;
	}
	
	@Override
	public Object apply(Object parameters) {
		return invoke((Void) parameters);
	}
	
	public Void invoke(Void v){
		owner.handleClick(dialog, which);
		return null;
	}	
	
}
