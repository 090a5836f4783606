/*
 * Passed to a service bind. When binding completes, it gives the billing helper the service
 * interface and starts one consume for its single token.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

/** Once the billing service is bound, consumes the finished purchase with its token (ConsumeTask unbinds). */
class LicenseServiceConnection implements ServiceConnection {
  final BillingHelper billing;
  final Activity activity;
  final String purchaseToken;

  LicenseServiceConnection(BillingHelper billing, Activity activity, String purchaseToken){
    this.billing = billing;
    this.activity = activity;
    this.purchaseToken = purchaseToken;
  }

  @Override
  public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    billing.setBillingService(IInAppBillingService.Stub.asInterface(iBinder));
    new ConsumeTask(billing, activity, purchaseToken, this).execute();
  }

  @Override
  public void onServiceDisconnected(ComponentName componentName) {
    // Clearing the reference stops the helper from holding the binder of a service that is gone. A
    // later connect sets it again.
    billing.setBillingService(null);
  }
}
