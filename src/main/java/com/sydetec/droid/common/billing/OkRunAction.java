/*
 * Click handler that runs an optional pre-step, such as closing a dialog, and then opens the
 * product key dialog with no success callback and retry off.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.view.View;

import com.sydetec.droid.common.listeners.ClickHandler;

public class OkRunAction extends ClickHandler{
  final Runnable onSuccess;

  protected OkRunAction(Activity activity, Runnable onSuccess){
    super(activity);
    this.onSuccess = onSuccess;
  }

  @Override
  protected void performClick(View v) {
    if(onSuccess!=null){
      onSuccess.run();
    }
    LicenseActivationHelper.showProductKeyDialog(activity, null, false);
  }
}
