/*
 * Closes the tracking-destination activity when the dialog's cancel button is clicked. The
 * activity that gets finished is the first constructor argument, and the second goes to the base
 * handler.
 */
package com.sydetec.droid.app.sos.alert2;

import android.view.View;

import com.sydetec.droid.common.listeners.ClickHandler;

class CancelTrackingClickListener extends ClickHandler {
    final TrackingDestinationActivity parentActivity;
    CancelTrackingClickListener(TrackingDestinationActivity trackingDestinationActivity, TrackingDestinationActivity activity) {
        super(activity);
        this.parentActivity = trackingDestinationActivity;
    }
    @Override
    protected void performClick(View v) {
        this.parentActivity.finish();
    }
}
