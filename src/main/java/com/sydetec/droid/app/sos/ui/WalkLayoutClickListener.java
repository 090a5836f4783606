/*
 * Click handler that opens the walk-with-me screen and records an analytics event for the walk
 * layout; the boolean argument is not stored.
 */
package com.sydetec.droid.app.sos.ui;

import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.listeners.ClickHandler;

public class WalkLayoutClickListener extends ClickHandler {
  public WalkLayoutClickListener(SosActivity activity, boolean b) {
    super(activity, AnalyticsEvent.CLICK_WALK_LAYOUT);
  }

  @Override
  protected void performClick(View view) {
    SosScreens.walkWithMeScreen.open(activity);
  }
}
