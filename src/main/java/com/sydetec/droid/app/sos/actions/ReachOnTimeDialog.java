/*
 * Drives the reach-on-time setup from its constructor. If the feature is already enabled,
 * constructing the object turns it off: it stops tracking, clears the preferences and leaves via
 * exitReachOnTime. Otherwise, with no saved points, it shows the no-destinations dialog. With
 * saved points, it builds a dialog with a destination spinner and a reach-by interval spinner,
 * both preselected from the preferences. SET, CANCEL and an add-new link each hand off to a
 * separate listener class. exitReachOnTime is also called by ReachCancelListener.
 */
package com.sydetec.droid.app.sos.actions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.app.sos.ui.LocationListAdapter;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.sos.settings.FreqInterval;
import com.sydetec.droid.sos.settings.ReachOnTimePrefs;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.sos.vsafe.R;

import java.util.ArrayList;
import java.util.List;

public class ReachOnTimeDialog {
    public ReachOnTimeDialog(final Activity activity,Boolean alarmMode){
        // Preferences are read through a fresh create() call each time, never cached in this
        // class.
        if(ReachOnTimePrefs.create().isEnabled()){
            resetAfterSession(activity, alarmMode);        
        }
        else {
            DialogBuilder builder = new DialogBuilder(activity);
            final List items = PoiManager.getInstance().getAllPois();
        
            // Points come from PoiManager.getAllPois, so an empty store always takes this branch.
            if (items.isEmpty()) {
                SosHelper.showNoDestinationsDialog(activity,alarmMode);
            }
            else{
                View v = AndroidUtils.inflateLayout(activity,R.layout.reach_on_time_layout);
                Spinner spin = (Spinner)v.findViewById(R.id.name);
                LocationListAdapter locAdapter = new LocationListAdapter(activity, items);
                spin.setAdapter(locAdapter);
                // Preselects the row whose address matches the previously stored destination address.
                spin.setSelection(locAdapter.indexOfAddress(ReachOnTimePrefs.create().getDestinationAddress()));
                //time spin
                Spinner spinTime = (Spinner)v.findViewById(R.id.reachBy);
                // Labels are added in FreqInterval declaration order, so spinner position i is the
                // constant with ordinal i.
                List labels = new ArrayList();
                for(FreqInterval item:FreqInterval.values()){
                    labels.add(item.getLabel());
                }
                ArrayAdapter timeSpinnerArrayAdapter = new ArrayAdapter(activity, R.layout.label, labels);
                timeSpinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                spinTime.setAdapter(timeSpinnerArrayAdapter);
                // Relies on that ordering: a stored delay with ordinal 2 selects the third label.
                spinTime.setSelection(ReachOnTimePrefs.create().getDelay().ordinal());

            
                TextView addNew = (TextView) v.findViewById(R.id.addNew);
            
                // The SET listener gets the whole inflated view and the time spinner so it can
                // read both selections when pressed.
                builder.setFirstButton("SET", new ReachAlarmSetListener(activity, v,alarmMode ,spinTime))
                       .setThirdButton("CANCEL",new ReachCancelListener(activity,alarmMode))
                       .setCustomView(v);
            
                // The dialog must exist before the add-new listener is built, because that
                // listener dismisses it.
                AlertDialog reachOnTimeAlertDialog = builder.create();
                addNew.setOnClickListener(new ReachYesListener(activity,alarmMode, reachOnTimeAlertDialog));
                reachOnTimeAlertDialog.show();
            }
        }
    }
    /**
     * Stops tracking before clearing the stored state, then leaves through the shared exit path.
     */
    private void resetAfterSession(Activity activity,Boolean alarmMode) {
        SosHelper.stopReachOnTime(activity);
        ReachOnTimePrefs.create().cancelReachOnTime();

        exitReachOnTime(activity,alarmMode);
    }
  
    /**
     * alarmMode is unboxed in the test, so a null value throws; in alarm mode the activity must be
     * a SosActivity for the cast.
     */
    static void exitReachOnTime(Activity activity,Boolean alarmMode) {
        SosHelper.showPremiumNotification((Context) activity);
        if (alarmMode) {
            SosScreens.reachOnTimeScreen.showScreen((SosActivity) activity, null, null);
        } else {
            activity.recreate();
        }
    }
}
