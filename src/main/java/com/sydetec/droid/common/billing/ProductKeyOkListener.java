/*
 * Plain click listener used as the OK button of the retry error dialog. It reopens the product key
 * dialog with the same callback and retry flag.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.view.View;

import com.sydetec.analytics.codes.TrackingErrorCode;

final class ProductKeyOkListener implements View.OnClickListener {
  final Activity activity;
  final Runnable runnable;
  final boolean retry;
  
  ProductKeyOkListener(Activity activity, Runnable runnable, boolean retry){
    this.activity = activity;
    this.runnable = runnable;
    this.retry = retry;
  }
  
  @Override
  public void onClick(View v) {
    try{
      LicenseActivationHelper.showProductKeyDialog(activity, runnable, retry);
    } catch (Exception e){
      TrackingErrorCode.ERROR_DISPLAY_ALERT.reporter.report();
      LicenseActivationHelper.getLogger().error(e);
    }
  }
}
