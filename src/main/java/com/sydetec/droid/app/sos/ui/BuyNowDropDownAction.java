/*
 * Buy-now entry of the drop-down menu. It dismisses the popup it was given, then goes through
 * MapSearchHelper.openBuyNow, which shows an offline dialog or the flavor's buy screen.
 */
package com.sydetec.droid.app.sos.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.support.AndroidUtils;

public class BuyNowDropDownAction extends ClickHandler {
  private final PopupWindow popup;
  BuyNowDropDownAction(SosActivity activity, PopupWindow popup) {
    super(activity, AnalyticsEvent.CLICK_DROP_DOWN_BUY_NOW);
    this.popup = popup;
  }
  @Override
  protected void performClick(View view) {
    AndroidUtils.dismissPopup(popup);
    MapSearchHelper.openBuyNow((SosActivity)activity);
  }
}
