/*
 * Holds the SeekBar from onStopTrackingTouch so SeekBarHandler can call onStopTracking with it
 * inside runGuarded; apply returns null.
 */
package com.sydetec.droid.common.listeners;

import android.widget.SeekBar;

import com.sydetec.util.ThrowingMapper;

class SeekBarStopEvent implements ThrowingMapper{

	final SeekBarHandler owner;
	final SeekBar bar;
	
	SeekBarStopEvent(SeekBarHandler owner,SeekBar s){
		this.owner = owner;
		this.bar = s;
	}
	
	@Override
	public Object apply(Object parameters) {
		return invoke((Void) parameters);
	}

	public Void invoke(Void v){
		owner.onStopTracking(bar);
		return null;
	}
	
}
