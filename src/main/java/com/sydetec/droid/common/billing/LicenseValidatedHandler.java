/*
 * Failure listener for a key validation. A result that needs confirmation shows a confirm dialog
 * whose OK starts a forced renewal with this same handler as its listener, so a second failure
 * lands here again. Any other failure shows the result message with a retry path back to the key
 * dialog.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.app.AlertDialog;

import com.sydetec.droid.common.providers.AppSettings;
import com.sydetec.droid.common.listeners.ValueHandler;
import com.sydetec.droid.common.widgets.DialogBuilder;

class LicenseValidatedHandler extends ValueHandler {
  private final AlertDialog dialog;
  private final String licenseKey;
  private final AppSettings licenseManager;
  private final Runnable onSuccess;
  private final boolean retry;
  
  LicenseValidatedHandler(Activity activity, AlertDialog dialog, String licenseKey, AppSettings licenseManager, Runnable onSuccess, boolean retry){
    super(activity);
    this.dialog = dialog;
    this.licenseKey = licenseKey;
    this.licenseManager = licenseManager;
    this.onSuccess = onSuccess;
    this.retry = retry;
  }
  
  protected Void onValidated(LicenseResult result){
    if(result.requiresConfirmation()){
      // The renewal path gets onSuccess wrapped by the settings, while the retry path gets the raw
      // callback, matching what ValidateKeyAction passes.
      new DialogBuilder(activity)
        .setMessage("Confirm")
        .setTitle(result.getConfirmMessage())
        .setFirstButton("OK",new ForceRenewAction(activity,dialog, licenseKey, licenseManager.wrapTask(onSuccess), this))
        .setThirdButton("CANCEL",null)
      .show();
    } else {
      String errorMessage = result.message;
      LicenseActivationHelper.showErrorWithRetry(activity, errorMessage, onSuccess, retry);
    }
    // The return value is always null, because compute only needs an Object.
    return null;
  }

  @Override
  protected Object compute(Object data) {
    return onValidated((LicenseResult)data);
  }
}
