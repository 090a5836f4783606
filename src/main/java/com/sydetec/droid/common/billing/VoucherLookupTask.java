/*
 * Checks a voucher code off the UI thread against a local list and, on a match, starts an in-app
 * purchase for the voucher's product. The list comes from the file returned by getCacheDir when it
 * exists, and from a raw resource otherwise. Each entry is a colon-separated line of code, product
 * id, active flag and expiry millis. The result travels as a Pair of a success flag and either a
 * message or a product id.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.AsyncTask;
import android.util.Pair;

import com.sydetec.util.Defaults;
import com.sydetec.util.IoUtils;
import com.sydetec.droid.common.providers.AppSettings;
import com.sydetec.droid.common.providers.LicenseConfigProvider;
import com.sydetec.droid.support.AndroidUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class VoucherLookupTask extends AsyncTask{
  final Activity activity;
  final AlertDialog dialog;
  final String voucherCode;
  VoucherLookupTask(Activity activity, AlertDialog dialog, String voucher){
    this.activity = activity;
    this.dialog = dialog;
    this.voucherCode = voucher;
  }
  
  private void loadVouchers(List result) throws IOException {
    VoucherCollector collector = new VoucherCollector(this,result);
    InputStream input = activity.getResources().openRawResource(LicenseConfigProvider.get().getLayoutRes());
    IoUtils.readLines(input, collector, true, true, true);
  }

  protected Pair lookupVoucher(Object... whatever){
    File voucherFile = LicenseConfigProvider.get().getCacheDir();
    List vouchers = new ArrayList();
    // Read errors are only printed. The list keeps whatever was read before the error, possibly
    // nothing, and an unlisted code is reported as invalid.
    try{
      if(!voucherFile.exists()){
        loadVouchers(vouchers);
      } else {
        vouchers = IoUtils.readList(voucherFile, true, true);
      }
    } catch (Throwable e){
      Defaults.printError(e);
    }
    Map map = new HashMap();
    try{
      for(Object o : vouchers){
        // For example, "A1:p1:true:5000" maps code A1 to product p1, active, expiring at 5000 ms.
        // A line with fewer than four fields throws and ends the loop, so later lines are dropped,
        // and a repeated code keeps its last entry.
        String[] x = ((String)o).split(":");
        Voucher voucher = new Voucher(x[1],Boolean.valueOf(x[2]),Long.parseLong(x[3]));
        map.put(x[0],voucher);
      }
    } catch (Throwable e){
      Defaults.printError(e);
    }
    Voucher voucher = (Voucher)map.get(voucherCode);
    if(voucher==null) return new Pair(false,"Invalid Voucher code. Please try again");
    if(!voucher.active)    return new Pair(false,"Voucher code has expired. Please try again");
    // A voucher is accepted only if it is active and its expiry is not before the current time in
    // milliseconds.
    if(voucher.expiresAt < System.currentTimeMillis()) return new Pair(false,"Voucher code has expired. Please try again");
    return new Pair(true,voucher.productId);
  }
  
  /**
   * This runs on the UI thread. The progress dialog is always dismissed; then either the message
   * is shown, or BillingHelper is created by reflection as in startLicenseActivation and
   * bindAndPurchase runs with the product id.
   */
  protected void onVoucherResult(Pair result){
    AndroidUtils.dismissDialog(dialog);
    if(!((Boolean)result.first).booleanValue()){
      LicenseActivationHelper.showError(activity, (String)result.second);
    } else {
      final AppSettings licenseManager = LicenseConfigProvider.get();
      try{
        Class mainActivity = licenseManager.getMainActivity();
        BillingHelper billing = (BillingHelper)mainActivity.newInstance();
        billing.bindAndPurchase(activity, (String)result.second, licenseManager.getBuildNumber(),licenseManager.getStartTask());
      } catch (Exception e){
        e.printStackTrace();
      }
    }
  }

  @Override
  protected Object doInBackground(Object[] x) {
    return lookupVoucher(x);
  }

  @Override
  protected void onPostExecute(Object x) {
    onVoucherResult((Pair)x);
  }
}
