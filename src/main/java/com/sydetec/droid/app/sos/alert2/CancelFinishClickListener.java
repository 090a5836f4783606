/*
 * Closes the tracking-destination activity on click.
 */
package com.sydetec.droid.app.sos.alert2;

import android.view.View;

import com.sydetec.droid.common.listeners.ClickHandler;

class CancelFinishClickListener extends ClickHandler {
    final TrackingDestinationActivity parentActivity;
    /**
     * The first argument is the activity finished on click and the second goes to the base
     * handler; the shown caller passes one activity for both.
     */
    CancelFinishClickListener(TrackingDestinationActivity a, TrackingDestinationActivity activity) {
        super(activity);
        this.parentActivity = a;
    }
    @Override
    protected void performClick(View v) {
       this.parentActivity.finish();
    }
}
