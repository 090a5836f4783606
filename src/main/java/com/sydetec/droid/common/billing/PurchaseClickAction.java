/*
 * Click handler that opens the purchase flow through PurchaseStarter only when built with
 * showPurchase true. Otherwise performClick does nothing.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.view.View;

import com.sydetec.droid.common.listeners.ClickHandler;

class PurchaseClickAction extends ClickHandler{
  private final boolean showPurchase;
  PurchaseClickAction(Activity activity, boolean showPurchase){
    super(activity);
    this.showPurchase=showPurchase;
  }

  @Override
  protected void performClick(View v) {
    if(showPurchase){
      new PurchaseStarter(activity).startPurchase();
    }
  }
}
