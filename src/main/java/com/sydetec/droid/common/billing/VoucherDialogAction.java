/*
 * Shows the voucher entry dialog, reusing the register key layout. The EditText it finds is kept
 * in voucherField so that VoucherSubmitAction, which receives this object, can read the text when
 * OK is pressed. Each click replaces the field with the newest dialog's input.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.sydetec.droid.common.providers.AppSettings;
import com.sydetec.droid.common.providers.LicenseConfigProvider;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.support.AndroidUtils;

public class VoucherDialogAction extends ClickHandler{
  EditText voucherField;
  
  protected VoucherDialogAction(Activity activity){
    super(activity);
  }

  @Override
  protected void performClick(View arg0) {
    DialogBuilder builder = new DialogBuilder(activity);
    AppSettings licenseManager = LicenseConfigProvider.get();
    View licenseLayout = AndroidUtils.inflateLayout(activity,licenseManager.getRegisterLicenseKeyLayout());
    voucherField = (EditText)licenseLayout.findViewById(licenseManager.getRegisterText());
    builder
      .setMessage("Enter Voucher")
      .setCustomView(licenseLayout)
      .setFirstButton("OK",new VoucherSubmitAction(activity, this))
      .setThirdButton("CANCEL", null)
    .show();
  }
}
