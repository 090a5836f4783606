/*
 * Click handler logged as CLICK_BUY_NOW_LAYOUT that passes the click to
 * MapSearchHelper.openBuyNow, the same path the drop-down buy entry uses.
 */
package com.sydetec.droid.app.sos.ui;

import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;

public class BuyNowLayoutAction extends ClickHandler {
  public BuyNowLayoutAction(SosActivity activity) {
    super(activity, AnalyticsEvent.CLICK_BUY_NOW_LAYOUT);
  }

  @Override
  protected void performClick(View view) {
    MapSearchHelper.openBuyNow((SosActivity)activity);
  }
}
