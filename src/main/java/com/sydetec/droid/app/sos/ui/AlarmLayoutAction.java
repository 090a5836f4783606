/*
 * Click handler logged as CLICK_ALARM_LAYOUT that opens the alarm options screen. When
 * TrackingFlags.verbose is set, it calls SosLauncher.launch instead.
 */
package com.sydetec.droid.app.sos.ui;

import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.TrackingFlags;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.app.sos.startup.SosLauncher;
import com.sydetec.droid.common.listeners.ClickHandler;

public class AlarmLayoutAction extends ClickHandler {
  public AlarmLayoutAction(SosActivity activity) {
    super(activity, AnalyticsEvent.CLICK_ALARM_LAYOUT);
  }
  @Override
  protected void performClick(View view) {
    // In verbose mode the options screen is not opened at all.
    if( TrackingFlags.verbose ){
      SosLauncher.launch();
    }
    else {
      SosScreens.alarmOptionsScreen.open(activity);
    }
  }

}
