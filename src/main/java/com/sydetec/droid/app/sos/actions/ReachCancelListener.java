/*
 * Click listener for the cancel button of the reach-on-time dialog. It records
 * CLICK_CANCEL_REACH_ALARM and leaves the dialog through ReachOnTimeDialog.exitReachOnTime.
 */
package com.sydetec.droid.app.sos.actions;

import android.app.Activity;
import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.common.listeners.ClickHandler;

class ReachCancelListener extends ClickHandler {
    /**
     * Passed on unchanged; exitReachOnTime uses it to choose between showing the reach-on-time
     * screen and recreating the activity.
     */
    private final Boolean alarmMode;
  
    ReachCancelListener(Activity activity,Boolean skipSessionAlert){
        super(activity,AnalyticsEvent.CLICK_CANCEL_REACH_ALARM);
        this.alarmMode = skipSessionAlert;
    }
  
    @Override
        protected void performClick(View v){
        ReachOnTimeDialog.exitReachOnTime(activity,alarmMode);
    }
}
