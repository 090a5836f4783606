/*
 * Starts a tracked journey from the destination dialog. It saves the chosen travel time and
 * destination and sends a journey start report with the estimated minutes and a new journey code.
 * It then starts the tracking service picked by the destination position and closes the activity.
 */
package com.sydetec.droid.app.sos.alert2;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.sydetec.travel.model.TravelEstimate;
import com.sydetec.droid.app.sos.actions.ReachOnTimeDuration;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.actions.TrackingNotifications;
import com.sydetec.droid.common.listeners.ClickHandler;

import java.io.File;
import java.io.IOException;

class StartTrackingClickListener extends ClickHandler {
    private final Spinner destinationSpinner;
    private final Spinner optionSpinner;
    StartTrackingClickListener(TrackingDestinationActivity activity, Spinner chooseDestinationSpinner, Spinner firstOptionSpinner) {
        super(activity);
        this.destinationSpinner = chooseDestinationSpinner;
        this.optionSpinner = firstOptionSpinner;
    }
    @Override
    protected void performClick(View v) throws IOException {
        String destination = (String) destinationSpinner.getSelectedItem();
        String travellingTimeOption = (String) this.optionSpinner.getSelectedItem();
        // Storing the time per destination is what syncSpinners later reads to preselect it.
        TrackingManager.getPreferences().setTravellingTime(destination, travellingTimeOption);
        TrackingManager.getPreferences().setLastTrackingDestination(destination);

        TravelEstimate tt = new TravelEstimate();
        tt.setTimestamp(System.currentTimeMillis());
        tt.setDestination(destination);
        // The selected label is turned back into its duration to get the minutes, so it must be
        // one of the ReachOnTimeDuration labels the spinner was filled with.
        tt.setTravelMins(ReachOnTimeDuration.fromLabel(travellingTimeOption).minutes);
        // The current time, formatted by formatNow, serves as the journey code and is also saved
        // as the journey id.
        String journeyId = SosHelper.formatNow();
        tt.setJourneyCode(journeyId);
        TrackingManager.getPreferences().setJourneyId(journeyId);
        // The report file is named in the upload directory with the emptracking prefix and 1, and
        // the estimate is then sent to it.
        File f = SosHelper.journeyStartFile(TrackingManager.getPreferences().uploadDir,"emptracking", 1);
        SosHelper.sendJourneyStartReport(f, tt);

        Intent intent = null;
        // Position 0 maps to getTrackingService(false) and 1 to getTrackingService(true), so the
        // order of the PlaceType labels decides which.
        switch (destinationSpinner.getSelectedItemPosition()) {
            case 0:
                intent = new Intent((TrackingDestinationActivity) activity, TrackingNotifications.getTrackingService(false));
                break;
            case 1:
                intent = new Intent((TrackingDestinationActivity) activity, TrackingNotifications.getTrackingService(true));
                break;
        }
        intent.setAction("STARTFOREGROUND_ACTION");
        ((TrackingDestinationActivity) activity).startService(intent);
        ((TrackingDestinationActivity) activity).finish();
    }
}
