/*
 * Seek bar listener that shows the current progress as text in a label. It does nothing on start
 * or stop of tracking.
 */
package com.sydetec.droid.app.sos.settings;

import android.widget.SeekBar;
import android.widget.TextView;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.SeekBarHandler;

class SeekBarLabelUpdater extends SeekBarHandler {
    private final TextView label;
    SeekBarLabelUpdater(SosActivity activity,TextView label){
        super(activity);
        this.label=label;
    }
    @Override
        protected void onStartTracking(SeekBar seekBar){}
    @Override
        protected void onProgress(SeekBar seekBar,int progress,boolean fromUser){
        // 0 is shown as 1, so the label never reads below 1: progress 0 shows "1", progress 5
        // shows "5".
        if(progress==0) {
            progress = 1;
        }
        label.setText(progress + "");
    }
    @Override
        protected void onStopTracking(SeekBar seekBar){}
}
