/*
 * Drives in-app purchases through the Play billing service and keeps purchase state in the
 * "GoogleBilling" preference group. bindAndPurchase and bindAndFetchLicense each bind to the
 * service with createBindIntent and hand the work to a ServiceConnection. That connection stores
 * the binder here through setBillingService and then calls getBuyIntentBundle. The preference
 * flags (purchase in progress, start time, license fetch pending, consume pending, token, bought
 * product id) are held in AppPreferences rather than in fields. PurchaseServiceConnection reads
 * them to decide whether to start a new purchase, warn that one is running, or offer the
 * already-purchased dialog.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;
import com.sydetec.droid.common.providers.ShareHandler;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.support.AppPreferences;

public abstract class BillingHelper
        implements ShareHandler
{
    /**
     * Stays null until setBillingService is called, which the connection classes do on connect.
     * getBuyIntentBundle dereferences it without a check.
     */
    IInAppBillingService billingService;

    /**
     * Builds a confirmation dialog whose OK button runs whatToDo through AlreadyPurchasedListener
     * and whose CANCEL button has no handler. It is static and needs only the Activity, icon and
     * action.
     */
    static void showAlreadyPurchasedDialog(Activity activity,int iconResource,Runnable whatToDo)
    {
        new DialogBuilder(activity).setIconResource(iconResource).setMessage("Already Purchsed").
                setTitle(
                        "You have already purchased a license. You shall receive a license key from our servers soon. " +
                                "Ask for license key now ?").
                setFirstButton("OK",new AlreadyPurchasedListener(activity,whatToDo)).
                setThirdButton("CANCEL", null).show();
    }
    /**
     * Asks the bound service for a purchase Bundle for an in-app product, and the caller pulls the
     * BUY_INTENT PendingIntent from it. RemoteException from the service call propagates to the
     * caller.
     */
    public Bundle getBuyIntentBundle(String packageName,String productId)
            throws RemoteException
    {
        return getBillingService().getBuyIntent(3,packageName,
                productId, "inapp", "1 year license");
    }

    public IInAppBillingService getBillingService()
    {
        return billingService;
    }
    /**
     * Starts the purchase flow with a null product id. All the real work happens asynchronously
     * once the bind completes.
     */
    public final void startPurchase(Activity activity,int iconResource,Runnable whatToDo)
    {
        bindAndPurchase(activity,null,iconResource,whatToDo);
    }
    public void bindAndPurchase(final Activity activity,
                                final String productId,final int iconResource,
                                final Runnable whatToDo)
    {
        // Binding is asynchronous, so this method returns at once.
        // PurchaseServiceConnection.onServiceConnected later checks the stored flags, launches the
        // buy flow and unbinds itself. The icon resource travels in that connection's requestCode
        // field.
        final BillingHelper self = this;

        ServiceConnection serviceConnection = new PurchaseServiceConnection(self,activity,iconResource,whatToDo,productId);

        // BIND_AUTO_CREATE creates the service if it is not running. The connection created above
        // is the same instance that later calls unbindService on itself.
        activity.bindService(createBindIntent(), serviceConnection, Context.BIND_AUTO_CREATE);
    }
    public final boolean isPurchaseInProgress(Context context)
    {
        return AppPreferences.getInstance().get("GoogleBilling", "isPurchaseInProgress", false);
    }
    public final void setPurchaseInProgress(Context context,boolean isLicenseFetchPending)
    {
        AppPreferences.getInstance().set("GoogleBilling", "isPurchaseInProgress", isLicenseFetchPending);
    }
    public final void setPurchaseToken(Context context,String productBoughtId)
    {
        AppPreferences.getInstance().set("GoogleBilling", "purchaseToken", productBoughtId);
    }
    public void setBillingService(IInAppBillingService billingService)
    {
        this.billingService = billingService;
    }
    public final void setPurchaseStartedTime(Context context,long timeStarted)
    {
        AppPreferences.getInstance().set("GoogleBilling", "purchaseStartedTime", timeStarted);
    }
    public final boolean isPurchaseRecent(Context context)
    {
        // With nothing stored, the default -1 makes the difference roughly the current epoch
        // millis, so the purchase reads as not recent.
        long lastTime = getPurchaseStartedTime(context);
        long currentTime = System.currentTimeMillis();
        // The window is 20 minutes, 20*60*1000 = 1,200,000 ms. Example: started at 1,000,000 and
        // now 2,000,000 gives 1,000,000 < 1,200,000, so the purchase is recent.
        return (currentTime-lastTime) < 20*60*1000;
    }
    public final long getPurchaseStartedTime(Context context)
    {
        return AppPreferences.getInstance().get("GoogleBilling", "purchaseStartedTime", -1L);
    }
    public final boolean isLicenseFetchPending(Context context)
    {
        return AppPreferences.getInstance().get("GoogleBilling", "licenseFetchPending", false);
    }
    public final void setLicenseFetchPending(Context context,boolean isLicenseFetchPending)
    {
        AppPreferences.getInstance().set("GoogleBilling", "licenseFetchPending", isLicenseFetchPending);
    }
    public final boolean isConsumePending(Context context)
    {
        return AppPreferences.getInstance().get("GoogleBilling", "consumePending", false);
    }
    public final void setConsumePending(Context context,boolean isConsumePending)
    {
        AppPreferences.getInstance().set("GoogleBilling", "consumePending", isConsumePending);
    }
    public final String getPurchaseToken(Context context)
    {
        // Returns an empty string when no token has been stored.
        return AppPreferences.getInstance().get("GoogleBilling", "purchaseToken", "");
    }
    public final Intent createBindIntent()
    {
        Intent serviceIntent =
                new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // setPackage makes the bind intent explicit and limits resolution to the Play Store
        // package. bindService needs an explicit intent on current Android releases.
        serviceIntent.setPackage("com.android.vending");
        return serviceIntent;
    }
    public final void bindAndFetchLicense(Activity context,String productId)
    {
        final BillingHelper self = this;

        // Same bind pattern as bindAndPurchase, but the bound service goes to a
        // LicenseServiceConnection together with the product id.
        ServiceConnection serviceConnection = new LicenseServiceConnection(self,context,productId);

        context.bindService(createBindIntent(), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public final void setProductBoughtId(Context context,String productBoughtId)
    {
        AppPreferences.getInstance().set("GoogleBilling", "productBoughtId", productBoughtId);
    }
}
