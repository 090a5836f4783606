/*
 * Background task that checks a license key through the settings' loadResource call and reports
 * the result on the UI thread. The progress dialog it receives is always dismissed first. Success
 * stores a status text and runs onSuccess, while failure passes the LicenseResult to the listener.
 * The forceRenewal flag is passed through unchanged, which is how ForceRenewAction repeats the
 * check.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.app.AlertDialog;

import com.sydetec.util.Mapper;
import com.sydetec.droid.common.providers.AppSettings;
import com.sydetec.droid.common.providers.LicenseConfigProvider;
import com.sydetec.droid.common.listeners.BackgroundTask;
import com.sydetec.droid.support.AndroidUtils;

public class LicenseValidateTask extends BackgroundTask{
  private final AlertDialog dialog;
  private final String licenseKey;
  private final Runnable onSuccess;
  private final Mapper listener;
  private final AppSettings licenseManager;
  protected final boolean forceRenewal;
  
  public LicenseValidateTask(Activity activity, AlertDialog dialog, String license, Runnable onSuccess, Mapper listener, boolean forceRenewal){
    super(activity, null,null);
    this.dialog = dialog;
    this.licenseKey = license;
    this.onSuccess = onSuccess;
    this.listener = listener;
    this.licenseManager = LicenseConfigProvider.get();
    this.forceRenewal = forceRenewal;
  }
  
  @Override
  protected Object doInBackgroundWork(Object[] args) {
    return validateLicense(args);
  }

  /**
   * Subclasses can override this. Both callbacks are optional, and a null one is skipped.
   */
  protected void onLicenseResult(LicenseResult result){
    AndroidUtils.dismissDialog(dialog);
    if(result.success){
      licenseManager.setDefaultUrl("License activated");
      if(onSuccess!=null){
        onSuccess.run();
      }
    } else {
      if(listener!=null){
        listener.apply(result);
      }
    }
  }

  @Override
  protected void onResult(Object result) {
    onLicenseResult((LicenseResult)result);
  }

  /**
   * The arguments are ignored, because the key and the flag come from the constructor.
   */
  protected LicenseResult validateLicense(Object... unused){
    return licenseManager.loadResource(licenseKey, forceRenewal);
  }
}
