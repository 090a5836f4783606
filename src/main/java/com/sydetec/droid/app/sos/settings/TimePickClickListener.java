/*
 * Opens a time picker for one of the four commute times. It reads the current departure or arrival
 * value of the given config, falling back to the current clock time. It hands a TimeSetListener
 * the same text view, screen and config, so the chosen time is both shown and stored.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.TimePickerDialog;
import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.widgets.LatoTextView;
import com.sydetec.tracking.model.TrackingConfig;
import com.sydetec.util.IntPair;

class TimePickClickListener extends ClickHandler {
    private final LatoTextView timeText;
    private final TrackingConfig time;
    private final UserDetailsScreen parent;
    /**
     * True edits the config's departure time, and false edits its arrival time.
     */
    private final boolean isLeaving;

    TimePickClickListener(SosActivity act,LatoTextView timeText,UserDetailsScreen parent,TrackingConfig time,boolean isLeaving){
        super(act,AnalyticsEvent.CLICK_PICK_TRACKINGTIME);
        this.timeText = timeText;
        this.parent = parent;
        this.time = time;
        this.isLeaving = isLeaving;
    }
    
    @Override
    protected void performClick(View view) {
        IntPair saved;
        // With no stored time the picker opens at the current time.
        if(this.isLeaving) {
            saved = IntPair.parse(this.time.getDepartureTime());
        } else {
            saved = IntPair.parse(this.time.getArrivalTime());
        }
        if(saved == null) {
            java.util.Calendar now = java.util.Calendar.getInstance();
            saved = new IntPair(now.get(java.util.Calendar.HOUR_OF_DAY), now.get(java.util.Calendar.MINUTE));
        }
        TimePickerDialog.OnTimeSetListener cb = new TimeSetListener(this.timeText,this.parent,this.time,this.isLeaving);
        // The final false asks the platform dialog for 12-hour display, which matches the AM/PM
        // text that formatTime produces.
        TimePickerDialog dialog = new TimePickerDialog(this.activity,cb,saved.first, saved.second, false);
        dialog.show();
    }

    
 }
