/*
 * Holds the SeekBar from onStartTrackingTouch so SeekBarHandler can call onStartTracking with it
 * inside runGuarded; apply returns null.
 */
package com.sydetec.droid.common.listeners;

import android.widget.SeekBar;

import com.sydetec.util.ThrowingMapper;

class SeekBarStartEvent implements ThrowingMapper{

	final SeekBarHandler owner;
	final SeekBar bar;
	
	SeekBarStartEvent(SeekBarHandler owner,SeekBar bar){
		this.owner = owner;
		this.bar = bar;
	}
	
	@Override
	public Object apply(Object parameters) {
		return invoke((Void) parameters);
	}

	public Void invoke(Void v){
		owner.onStartTracking(bar);
		return null;
	}	
	
}
