/*
 * Click handler for the help page's button; it passes CLICK_OK_BTN_REACH to ClickHandler and moves
 * from the help page to the Reach on Time screen.
 */
package com.sydetec.droid.app.sos.settings;

import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;

/**
 * Button on the help page: marks the help as seen, then shows the Reach on Time screen with no
 * parameters.
 */
class ReachHelpGotItClickListener extends ClickHandler {
  final ReachHelpView helpView;
  ReachHelpGotItClickListener(ReachHelpView helpView, SosActivity activity){
    super(activity,AnalyticsEvent.CLICK_OK_BTN_REACH);
    this.helpView = helpView;
  }
  @Override
  protected void performClick(View v){
    // The seen flag is written before the switch to the Reach on Time screen.
    TrackingManager.getPreferences().setReachHelpSeen(true);
    SosScreens.reachOnTimeScreen.showScreen(activity,null,null);
  }
}
