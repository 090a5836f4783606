/*
 * OK handler of the voucher dialog. It reads the code through the VoucherDialogAction's field and
 * shows an error for an empty code. Otherwise it shows a progress dialog and starts a
 * VoucherLookupTask, which dismisses that dialog when done.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.sydetec.core.util.StringUtils;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.support.DialogUtils;

class VoucherSubmitAction extends ClickHandler{
  private final VoucherDialogAction voucherDialog;
  
  VoucherSubmitAction(Activity activity, VoucherDialogAction voucherDialog){
    super(activity);
    this.voucherDialog = voucherDialog;
  }

  @Override
  protected void performClick(View v) {
    String voucherCode = voucherDialog.voucherField.getText().toString();
    if(StringUtils.isEmpty(voucherCode)) {
      LicenseActivationHelper.showError(activity, "Voucher code can't be empty");
    } else{
      try{
        AlertDialog dialog = DialogUtils.showAlertDialog(activity, "Fetching Product..", true);
        new VoucherLookupTask(activity, dialog,voucherCode).execute((Object[])null);
      } catch (Exception e){
        getLogger().error(e);
      }
    }
  }
}
