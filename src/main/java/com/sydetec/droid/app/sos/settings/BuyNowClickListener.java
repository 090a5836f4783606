/*
 * Click listener for the buy-now button. It refreshes the current screen through the activity's
 * screen processor, then opens the purchase screen of the current app flavor.
 */
package com.sydetec.droid.app.sos.settings;

import android.view.View;

import com.sydetec.droid.app.sos.actions.AppFlavor;
import com.sydetec.droid.app.sos.alert2.SosActivity;

class BuyNowClickListener extends com.sydetec.droid.common.listeners.ClickHandler {
    final EcommPurchaseView parentView;
    BuyNowClickListener(EcommPurchaseView parentView, SosActivity activity){
        super(activity);
        this.parentView = parentView;
    }
    @Override
        protected void performClick(View v) {
        ((SosActivity)activity).getScreenProcessor().refreshScreen();
        AppFlavor.getInstance().getPurchaseScreen().open(activity);
    }
}
