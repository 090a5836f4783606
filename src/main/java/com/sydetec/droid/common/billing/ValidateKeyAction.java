/*
 * OK handler of the product key dialog. It reads the typed key and rejects an empty one with a
 * retry dialog. Otherwise it shows a progress dialog and starts a non-forced LicenseValidateTask.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.core.util.StringUtils;
import com.sydetec.droid.common.providers.AppSettings;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.support.DialogUtils;

class ValidateKeyAction extends ClickHandler{
  private final Runnable onSuccess;
  private final boolean retry; 
  private final AppSettings licenseManager;
  private final EditText keyField;
  
  ValidateKeyAction(Activity activity, Runnable onSuccess, boolean retry, AppSettings licenseManager, EditText keyField){
    super(activity, EventType.CLICK_BUYREGISTERLICENSE);
    this.onSuccess = onSuccess;
    this.retry = retry;
    this.licenseManager = licenseManager;
    this.keyField = keyField;
  }

  @Override
  protected void performClick(View v) {
    // The key is used exactly as typed, without trimming.
    String product = keyField.getText().toString();
    if(StringUtils.isEmpty(product)) {
      LicenseActivationHelper.showErrorWithRetry(activity, "Please specify your product key", onSuccess, retry);
    } else{
      // This progress dialog is handed to both the task and the handler, and the task dismisses it
      // when the result arrives.
      AlertDialog dialog = DialogUtils.showAlertDialog(activity, "Validating Key. Please wait..", true);
      // Success runs the settings-wrapped callback. The failure handler keeps the raw one so it
      // can wrap it again for a forced renewal or pass it to a retry.
      Runnable nextAction = licenseManager.wrapTask(onSuccess);
      LicenseValidatedHandler listener = new LicenseValidatedHandler(activity, dialog, product, licenseManager, onSuccess, retry);
      new LicenseValidateTask(activity, dialog, product, nextAction, listener, false).execute((Object[])null);
    }
  }
}
