/*
 * Click handler that runs an optional callback first and then opens the purchase web page dialog.
 * A null callback skips straight to the page.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.view.View;

import com.sydetec.droid.common.listeners.ClickHandler;

public class CancelRunAction extends ClickHandler{

  private final Runnable onCancel;
  
  protected CancelRunAction(Activity activity, Runnable onCancel) {
    super(activity);
    this.onCancel = onCancel;
  }
  
  @Override
  protected void performClick(View v) {
    if(onCancel!=null){
      onCancel.run();
    }
    LicenseActivationHelper.showPurchaseWebPage(activity);
  }

}
