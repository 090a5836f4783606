/*
 * Holds the bar, progress value and fromUser flag from a progress change so SeekBarHandler can
 * pass them to onProgress inside runGuarded; apply returns null.
 */
package com.sydetec.droid.common.listeners;

import android.widget.SeekBar;

import com.sydetec.util.ThrowingMapper;

class SeekBarProgressEvent implements ThrowingMapper{

	final SeekBarHandler owner;
	final SeekBar bar;
	final int progress;
	final boolean fromUser;
	
	SeekBarProgressEvent(SeekBarHandler owner,SeekBar bar, int progress, boolean fromUser){
		this.owner=owner;
		this.bar = bar;
		this.progress=progress;
		this.fromUser=fromUser;
	}
	
	@Override
	public Object apply(Object parameters) {
		return invoke((Void) parameters);
	}
	
	public Void invoke(Void v){
		owner.onProgress(bar, progress, fromUser);
		return null;
	}
	
}
