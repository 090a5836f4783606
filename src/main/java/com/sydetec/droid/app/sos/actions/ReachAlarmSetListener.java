/*
 * Click handler for the reach-on-time set button. It takes the destination chosen in the dialog
 * view and resolves it against the stored addresses. If no match is found it shows an error
 * dialog; otherwise it saves the trip, schedules the alarm and closes the dialog.
 */
package com.sydetec.droid.app.sos.actions;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.tracking.model.PointOfInterest;
import com.sydetec.droid.app.startup.AddressStoreProvider;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.sos.settings.FreqInterval;
import com.sydetec.droid.sos.settings.ReachOnTimePrefs;
import com.sydetec.sos.vsafe.R;

class ReachAlarmSetListener extends ClickHandler {

    private final View view;
    private final Spinner spinner;
    private final Boolean flag;

    ReachAlarmSetListener(Activity activity, View view, Boolean flag, Spinner spinner) {
        super(activity, AnalyticsEvent.CLICK_SET_REACH_ALARM);
        this.view = view;
        this.flag = flag;
        this.spinner = spinner;
    }

    @Override
    protected void performClick(View v) {
        // The destination spinner sits inside the dialog view and its adapter items are
        // PointOfInterest objects. Only the name is used to look up the stored address, and the
        // lookup returns null when no stored address has that name.
        Spinner selected = (Spinner) view.findViewById(R.id.name);
        String selectedPoiName = ((PointOfInterest)selected.getAdapter().getItem(selected.getSelectedItemPosition())).getName();
        PointOfInterest selectedPoi = AddressStoreProvider.getInstance().findAddress(selectedPoiName);
        if(selectedPoi == null) {
            new DialogBuilder(activity).setMessage("Error!").setTitle("Address can not be empty. Please re-add destination using suggested addresses.").setSecondButton("OK", null).show();
        } else {
            // The spinner position indexes FreqInterval.values(), so the frequency list must keep
            // the enum's order: position 0 picks the first constant.
            FreqInterval frq = FreqInterval.values()[spinner.getSelectedItemPosition()];
            // The trip is saved in the preferences before the alarm is scheduled and the dialog is
            // exited with flag. The radius comes from the employee-tracking setting.
            ReachOnTimePrefs.create().startReachOnTime(frq, selectedPoi, SosPreferences.getInstance().getEmpTrackingRadius());
            SosHelper.startReachOnTime(activity);
            ReachOnTimeDialog.exitReachOnTime(activity, flag);
        }
    }

}
