/*
 * Confirm-button handler that submits a license key again with the force-renewal flag set. It
 * starts a fresh LicenseValidateTask with the same progress dialog, success callback and failure
 * listener, so the outcome is handled like the first validation apart from that flag.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.util.Mapper;
import com.sydetec.droid.common.listeners.ClickHandler;

class ForceRenewAction extends ClickHandler{
  private final AlertDialog dialog;
  private final String licenseKey;
  private final Runnable onSuccess;
  private final Mapper listener;
  ForceRenewAction(Activity activity, AlertDialog dialog, String licenseKey, Runnable onSuccess, Mapper listener){
    super(activity, EventType.CLICK_FORCERENEWLICENSE);
    this.dialog = dialog;
    this.licenseKey = licenseKey;
    this.onSuccess = onSuccess;
    this.listener = listener;
  }
  
  @Override
  protected void performClick(View v) {
    // The null array makes execute pass no parameters, and validateLicense does not read them.
    new LicenseValidateTask(activity, dialog, licenseKey, onSuccess, listener, true).execute((Object[])null);
  }
}
