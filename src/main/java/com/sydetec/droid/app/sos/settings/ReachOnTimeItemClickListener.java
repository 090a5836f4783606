/*
 * Handles taps on the two-item reach-on-time menu from ReachOnTimeView. Position 0 starts or
 * manages the reach-on-time feature, position 1 opens the destinations screen, and any other
 * position is ignored.
 */
package com.sydetec.droid.app.sos.settings;

import android.view.View;
import android.widget.AdapterView;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.EmergencyContactsManager;
import com.sydetec.droid.app.sos.actions.ReachOnTimeDialog;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ItemClickHandler;
import com.sydetec.droid.sos.settings.ReachOnTimePrefs;

class ReachOnTimeItemClickListener extends ItemClickHandler {
  private final SosActivity alertActivity;
  ReachOnTimeItemClickListener(SosActivity activity){
    super(activity,AnalyticsEvent.CLICK_SETTINGS_LISTITEM);
    this.alertActivity = activity;
  }
  @Override
  protected void onItemClicked(AdapterView parent, View view, int position, long id) {
    switch(position){
      case 0:
        if ( TrackingManager.getPreferences().isReachOnTimeRunning() ){
          // if reach on time is running, show the alert dialog box
          SosHelper.showAlertDialog(alertActivity,true,false,true);
        }else{
          // Read before stopReachOnTime runs, so the prompt receives the enabled flag as it stood
          // at the tap.
          boolean enabled = ReachOnTimePrefs.create().isEnabled();
          TrackingManager.getPreferences().setSettingsViewed(false);

          // With at least one walk contact the reach-on-time dialog is created. With zero,
          // stopReachOnTime is called and the route alert prompt is shown instead.
          boolean haveWalkContacts = (EmergencyContactsManager.getInstance().getWalkContactCount()!=0);
          if ( haveWalkContacts==true ){
            new ReachOnTimeDialog(alertActivity, true);
          }else{
            SosHelper.stopReachOnTime(alertActivity);
            SosHelper.routeAlertPrompt(alertActivity,true,false,enabled);
          }
        }
        break;
      case 1:
        SosScreens.destinationsScreen.open(alertActivity);
        break;
    }
  }
}
