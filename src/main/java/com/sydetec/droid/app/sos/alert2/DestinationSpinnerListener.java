/*
 * Keeps the travel-time spinner in step with the destination spinner: each destination selection
 * makes the activity select the time stored for that destination. The pos and id arguments are not
 * used.
 */
package com.sydetec.droid.app.sos.alert2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

class DestinationSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Spinner destinationSpinner;
    final Spinner optionSpinner;
    final TrackingDestinationActivity activity;
    DestinationSpinnerListener(TrackingDestinationActivity trackingDestinationActivity, Spinner chooseDestinationSpinner, Spinner firstOptionSpinner) {
        this.activity = trackingDestinationActivity;
        this.destinationSpinner = chooseDestinationSpinner;
        this.optionSpinner = firstOptionSpinner;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        activity.syncSpinners(destinationSpinner,optionSpinner);
    }
    /**
     * When nothing is selected, the time spinner is left as it is.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent){
    }
}
