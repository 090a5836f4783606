/*
 * Background task that asks the bound billing service to consume a purchase token. On success it
 * clears the stored consume-pending flag. The service connection it is given is unbound when the
 * work ends, so each task owns one binding.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.content.ServiceConnection;
import android.os.RemoteException;
import android.util.Log;

import com.sydetec.droid.common.listeners.BackgroundTask;

class ConsumeTask extends BackgroundTask{
  final BillingHelper billing;
  final String purchaseToken;
  final ServiceConnection serviceConnection;
  
  ConsumeTask(BillingHelper billing, Activity activity, String purchaseToken, ServiceConnection serviceConnection){
    super(activity, null,null);
    this.billing = billing;
    this.purchaseToken = purchaseToken;
    this.serviceConnection = serviceConnection;
  }
  
  @Override
  protected Object doInBackgroundWork(Object... params) throws RemoteException {
    try {
      int response = billing.billingService.consumePurchase(3, activity.getPackageName(), purchaseToken);
      // 0 is the billing service's OK response
      if (response == 0) {
        Log.i("GoogleBillingImpl", "consume successful");
        billing.setConsumePending(activity,false);
      } else {
        Log.e("GoogleBillingImpl", "consume failed");
      }
    } finally {
      // This sits in finally so the binding is released even when consumePurchase throws
      // RemoteException. A failed response leaves the pending flag set.
      activity.unbindService(serviceConnection);
    }
    return null;
  }


  @Override
  protected void onResult(Object result) {
  }
}
