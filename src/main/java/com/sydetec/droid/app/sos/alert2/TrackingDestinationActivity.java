/*
 * Lets the user start tracking to a destination. With location off, it asks to open location
 * settings. Otherwise it shows a dialog whose destination spinner is preselected with the last
 * destination and whose travel-time spinner follows the time stored for that destination. START
 * hands both spinners to the start listener, and dismissal finishes the activity.
 */
package com.sydetec.droid.app.sos.alert2;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Spinner;

import com.sydetec.droid.app.sos.actions.ReachOnTimeDuration;
import com.sydetec.droid.app.sos.actions.ResourceIds;
import com.sydetec.droid.app.sos.actions.PlaceType;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.common.selector.adapter.StringListAdapter;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.sos.vsafe.R;

public class TrackingDestinationActivity extends Activity {
    final void syncSpinners(Spinner chooseDestinationSpinner, Spinner firstOptionSpinner){
        String destination = (String)chooseDestinationSpinner.getSelectedItem();
        String timeSelectedForDestination = TrackingManager.getPreferences().getTravellingTime(destination);
        // The stored label is turned back into its duration, and that duration's ordinal becomes
        // the spinner position, so getLabels must list the durations in enum order.
        firstOptionSpinner.setSelection(ReachOnTimeDuration.fromLabel(timeSelectedForDestination).ordinal());
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        TrackingManager.initOnce(this);
        boolean locationDisabled = AndroidUtils.isLocationDisabled(this);
        if(locationDisabled){
            DialogBuilder dbld = new DialogBuilder(this);
            dbld.setMessage("Error").setTitle("You need to share your location with " + UiConfigKey.Title.readString(this) + " to enable tracking. Share now ? ")
                    .setFirstButton("YES",new EnableLocationClickListener(this))
                    .setThirdButton("NO",new CancelFinishClickListener(this,this))
                    .show();
        }
		else {
            DialogBuilder builder = new DialogBuilder(this);
            View customView = AndroidUtils.inflateLayout(this, R.layout.emp_choose_tracking_destination);
            Spinner chooseDestinationSpinner = (Spinner) customView.findViewById(R.id.chooseDestinationSpinner);
            Spinner firstOptionSpinner = (Spinner) customView.findViewById(ResourceIds.firstResourceId);

            StringListAdapter destinationAdapter = new StringListAdapter(this, PlaceType.getLabels());
            chooseDestinationSpinner.setAdapter(destinationAdapter);
            // The adapter finds where the last saved destination sits among the place labels so it
            // can be preselected.
            int indexToSelect = destinationAdapter.indexOfValue(TrackingManager.getPreferences().getLastTrackingDestination());
            chooseDestinationSpinner.setSelection(indexToSelect);

            // The time adapter must be set before syncSpinners, which selects a position inside
            // it.
            StringListAdapter travellingTimeadapter = new StringListAdapter(this, ReachOnTimeDuration.getLabels());
            firstOptionSpinner.setAdapter(travellingTimeadapter);
            // Synced once here so the time spinner matches the preselected destination before any
            // selection event.
            syncSpinners(chooseDestinationSpinner, firstOptionSpinner);
            // The listener resyncs the time spinner on every later destination change.
            chooseDestinationSpinner.setOnItemSelectedListener(new DestinationSpinnerListener(this, chooseDestinationSpinner, firstOptionSpinner));
             AlertDialog alert = builder.setMessage("Start Tracking")
                    .setFirstButton("START",new StartTrackingClickListener(this, chooseDestinationSpinner, firstOptionSpinner))
                    .setThirdButton("CANCEL",new CancelTrackingClickListener(this, this))
                    .setCustomView(customView)
                    .create();
            // Closing the dialog finishes the activity.
            alert.setOnDismissListener(new TrackingDialogDismissListener(this));
            alert.show();
        }
	}
}
