/*
 * Receives the time chosen in the picker and shows it on the row in 12-hour form via
 * UserDetailsScreen.formatTime. It then writes the time back into the shared config.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.sydetec.droid.common.widgets.LatoTextView;
import com.sydetec.tracking.model.TrackingConfig;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    private final LatoTextView timeText;
    private final TrackingConfig time;
    private final UserDetailsScreen parent;
    private final boolean isLeaving;

    TimeSetListener(LatoTextView timeText,UserDetailsScreen parent,TrackingConfig time,boolean isLeaving){
        this.timeText = timeText;
        this.parent = parent;
        this.time = time;
        this.isLeaving = isLeaving;
    }
    
    @Override
    public void onTimeSet(TimePicker view,int hour,int minute) {
        this.timeText.setText(this.parent.formatTime(hour,minute));
        if(this.isLeaving) {
            // Stored without zero padding, so 9:05 is saved as "9:5" while the row shows "9:05
            // AM".
            time.setDepartureTime(hour+":"+minute);
        } else {
            time.setArrivalTime(hour+":"+minute);
        }
    }   
}
