/*
 * Click listener for the add-new link in the reach-on-time dialog. It records
 * CLICK_REACHED_DESTINATION_YES, dismisses the dialog and opens a way to add a destination. In
 * alarm mode it clears both return flags and shows the add-destination screen inside the current
 * SosActivity. Otherwise it sets the return-to-reach-on-time flag, opens the add-point flow and
 * finishes the current activity.
 */
package com.sydetec.droid.app.sos.actions;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.support.AndroidUtils;

class ReachYesListener extends ClickHandler {
    private final AlertDialog dialog;
    private final Boolean alarmMode;
  
    ReachYesListener(Activity activity,Boolean alarmMode,AlertDialog dialog){
        super(activity,AnalyticsEvent.CLICK_REACHED_DESTINATION_YES);
        this.alarmMode = alarmMode;
        this.dialog = dialog;
    }
  
    @Override
        protected void performClick(View v){
        // Dismissed first, so the dialog does not stay above the next screen.
        AndroidUtils.dismissDialog(dialog);
        if(alarmMode){
            // Both return flags are cleared because this path stays inside the current activity.
            TrackingManager.getPreferences().setReturnToReachOnTime(false);
            TrackingManager.getPreferences().setReturnToAlarm(false);
            SosScreens.addDestinationScreen.showScreen((SosActivity)activity, null, null);
        }
        else {
            TrackingManager.getPreferences().setReturnToReachOnTime(true);
            SosHelper.openAddPoi(activity);
            // Finished after the add-point flow is opened.
            activity.finish();
        }
    }
}
