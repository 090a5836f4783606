/*
 * Entry point for buying: offline users get a notice, and online users get the activation dialog
 * built by PurchaseDialogTask.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.app.AlertDialog;

import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.support.AndroidUtils;

public class PurchaseStarter {
  
  private AlertDialog dialog;
  private final Activity activity;
  
  public PurchaseStarter(Activity activity){
    this.activity = activity;
  }

  public void startPurchase() {
    boolean networkUnavailable = AndroidUtils.isNetworkUnavailable(activity);
    if(networkUnavailable){
      new DialogBuilder(activity)
        .setTitle("You are offline. Please connect to the internet to make a purcahse")
      .setFirstButton("OK",null)
      .show();
    } else {
      // The dialog field is never assigned in this class, so PurchaseDialogTask starts with null
      // and creates its own dialog.
      new PurchaseDialogTask(activity, dialog).apply(false);
    }
  }
}
