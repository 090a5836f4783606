/*
 * One-shot connection that decides whether to launch a purchase once the billing service binds,
 * and always unbinds afterwards. It stores the binder in BillingHelper and checks a result code
 * from the service. It then picks one branch from BillingHelper's persisted flags. A recent
 * in-progress purchase only shows a toast, and a pending license fetch shows the already-purchased
 * dialog. Otherwise it marks a purchase in progress and starts the Play buy flow for result.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.Toast;

import com.android.vending.billing.IInAppBillingService;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.util.Defaults;

class PurchaseServiceConnection
        implements ServiceConnection
{
    final BillingHelper billing;
    final Activity activity;
    /**
     * Holds the icon resource id used for dialogs; the buy flow itself uses the fixed request code
     * 1001.
     */
    final int requestCode;
    final Runnable onSuccess;
    final String productId;

    PurchaseServiceConnection(BillingHelper billing,Activity activity,int requestCode,
                              Runnable onSuccess,String productId)
    {
        this.billing = billing;
        this.activity = activity;
        this.requestCode = requestCode;
        this.onSuccess = onSuccess;
        this.productId = productId;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder)
    {
        billing.setBillingService(IInAppBillingService.Stub.asInterface(iBinder));
        try {
            int resultCode = billing.getBillingService().a(3,activity.getPackageName(), "inapp");
            // Any nonzero result from a(...) shows an error dialog and starts nothing; only 0 goes
            // on to the purchase checks.
            if (resultCode != 0) {
                new DialogBuilder(activity).setIconResource(requestCode).setMessage("Error").
                        setTitle("This purchase is not supported on your Google Play version. Please update Google Play or buy a license from our website.").
                        setFirstButton("OK", null).show();
            } else {
                // Both conditions are needed. An in-progress flag older than 20 minutes falls
                // through, so a stale flag does not block a new purchase forever.
                if(billing.isPurchaseInProgress(activity) && billing.isPurchaseRecent(activity)) {
                    Toast.makeText(activity,"A Purchase is in progress. Please wait",Toast.LENGTH_LONG).show();
                } else if(billing.isLicenseFetchPending(activity)) {
                    BillingHelper.showAlreadyPurchasedDialog(activity,requestCode,onSuccess);
                } else {
                    // The flag and timestamp are written before the buy intent is requested, so a
                    // second attempt during the flow takes the in-progress branch. The catch below
                    // clears the flag if any later step throws.
                    billing.setPurchaseInProgress(activity,true);
                    billing.setPurchaseStartedTime(activity,System.currentTimeMillis());
                    Bundle buyIntentBundle = billing.getBuyIntentBundle(activity.getPackageName(),productId);
                    PendingIntent pendingIntent = (PendingIntent)buyIntentBundle.getParcelable(
                            "BUY_INTENT");
                    // The result goes to the Activity's onActivityResult with request code 1001;
                    // this class does nothing further with it.
                    activity.startIntentSenderForResult(pendingIntent
                            .getIntentSender(), 1001, new Intent(), 0, 0, 0);
                }
            }
        } catch(Throwable t) {
            // Any failure is logged, reported with a short toast, and clears the in-progress flag
            // so the next attempt is not blocked. This includes a null bundle or a missing
            // BUY_INTENT, which throw when dereferenced.
            Defaults.printError(t);
            Toast.makeText(activity,"Couldn't start the purchase. Please try again later",Toast.LENGTH_SHORT).show();
            billing.setPurchaseInProgress(activity,false);
        } finally {
            // Unbinding in finally releases the binding on every branch, errors included.
            activity.unbindService(this);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName)
    {
        // Runs when the service connection drops. Clearing the reference keeps later callers from
        // using the dead binder.
        billing.setBillingService(null);
    }
}
