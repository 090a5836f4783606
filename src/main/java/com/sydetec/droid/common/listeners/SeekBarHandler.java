/*
 * SeekBar change listener that guards all three callbacks. Progress, touch start and touch stop
 * each become an event object run through runGuarded and delivered to onProgress, onStartTracking
 * or onStopTracking.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;
import android.widget.SeekBar;

public abstract class SeekBarHandler extends ActivityHandler implements SeekBar.OnSeekBarChangeListener{

	/**
	 * Both suppliers are null, so failures are only printed, with no analytics or timing.
	 */
	public SeekBarHandler(Activity activity) {
		super(activity,null,null);
	}
	
	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		SeekBarProgressEvent event = new SeekBarProgressEvent(this,seekBar,progress,fromUser);
		super.runGuarded(event);
	}

	protected abstract void onProgress(SeekBar seekBar, int progress, boolean fromUser);
	
	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		SeekBarStartEvent event = new SeekBarStartEvent(this,seekBar);
		super.runGuarded(event);
	}

	protected abstract void onStartTracking(SeekBar seekBar);
	
	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		SeekBarStopEvent event = new SeekBarStopEvent(this,seekBar);
		super.runGuarded(event);
	}

	protected abstract void onStopTracking(SeekBar seekBar);
	
}
