/*
 * Attached to the product-key dialog. retry decides whether dismissing the dialog starts a new
 * purchase flow on the same activity.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.content.DialogInterface;

/** Cancelling the product-key dialog does what its CANCEL button does: offer the purchase on a retry. */
final class ProductKeyCancelListener implements DialogInterface.OnCancelListener {
  final Activity activity;
  final boolean retry;

  ProductKeyCancelListener(Activity activity, boolean retry){
    this.activity = activity;
    this.retry = retry;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    if(retry){
      // With retry false, cancelling just closes the dialog.
      new PurchaseStarter(activity).startPurchase();
    }
  }
}
