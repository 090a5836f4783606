/*
 * Click handler logged as CLICK_NEARBY that does only one thing: it opens SosScreens.nearbyScreen
 * on the activity it was built with.
 */
package com.sydetec.droid.app.sos.ui;

import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.listeners.ClickHandler;

public class NearbyAction extends ClickHandler {
  public NearbyAction(SosActivity activity) {
    super(activity, AnalyticsEvent.CLICK_NEARBY);
  }

  @Override
  protected void performClick(View view) {
    SosScreens.nearbyScreen.open(activity);
  }
}
