/*
 * App-overview entry of the drop-down menu. It first dismisses the popup it was given, then opens
 * the app overview screen variant that is reached from home, appOverviewFromHomeScreen.
 */
package com.sydetec.droid.app.sos.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.support.AndroidUtils;

public class OverviewDropDownAction extends ClickHandler {
  private final PopupWindow popup;
  OverviewDropDownAction(SosActivity activity, PopupWindow popup) {
    super(activity, AnalyticsEvent.CLICK_DROP_DOWN_OVERVIEW);
    this.popup = popup;
  }
  @Override
  protected void performClick(View view) {
    AndroidUtils.dismissPopup(popup);
    SosScreens.appOverviewFromHomeScreen.open(activity);
  }
}
