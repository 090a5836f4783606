/*
 * Click handler that opens the shared settings screen on its SosActivity, with
 * CLICK_SETTINGS_LAYOUT passed to ClickHandler.
 */
package com.sydetec.droid.app.sos.ui;

import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.listeners.ClickHandler;

public class SettingsLayoutAction extends ClickHandler {
  public SettingsLayoutAction(SosActivity activity) {
    super(activity, AnalyticsEvent.CLICK_SETTINGS_LAYOUT);
  }
  @Override
  protected void performClick(View view) {
    SosScreens.settingsScreen.open(activity);
  }

}
