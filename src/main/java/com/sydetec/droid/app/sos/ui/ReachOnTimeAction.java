package com.sydetec.droid.app.sos.ui;

import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.listeners.ClickHandler;

/**
 * Click handler tagged CLICK_REACH_ON_TIME that opens the reach-on-time screen, behind its help page
 * until that has been seen.
 */
public class ReachOnTimeAction extends ClickHandler {
  public ReachOnTimeAction(SosActivity activity) {
    super(activity, AnalyticsEvent.CLICK_REACH_ON_TIME);
  }

  @Override
  protected void performClick(View view) {
    // Its help page comes first until the user has seen it.
    if( TrackingManager.getPreferences().hasRotDemoShown() ){
      SosScreens.reachOnTimeScreen.open(activity);
    }
    else {
      SosScreens.reachOnTimeFromHomeScreen.open(activity);
    }
  }

}
