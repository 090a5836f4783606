/*
 * Help entry of the drop-down menu. It dismisses the popup, then opens the help screen and the
 * about screen one after the other on the same activity.
 */
package com.sydetec.droid.app.sos.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.support.AndroidUtils;

public class HelpDropDownAction extends ClickHandler {
  private final PopupWindow popup;
  
  HelpDropDownAction(SosActivity activity, PopupWindow popup) {
    super(activity, AnalyticsEvent.CLICK_DROP_DOWN_HELP);
    this.popup = popup;
  }

  @Override
  protected void performClick(View view) {
    AndroidUtils.dismissPopup(popup);
    // The two open calls run back to back, and their order decides which screen is opened last.
    SosScreens.helpScreen.open(activity);
    SosScreens.aboutSosScreen.open(activity);
  }

}
