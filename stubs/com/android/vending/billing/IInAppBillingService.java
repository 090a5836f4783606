// Stand-in for Play's in-app billing AIDL interface, with both its long and short method names (a(3 args) isBillingSupported, a(5 args) getBuyIntent).
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInAppBillingService extends IInterface {
    int a(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    Bundle a(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    abstract class Stub extends Binder implements IInAppBillingService {
        /** The stand-in answers for any binder that is not one of its own (Play's protocol is not spoken here). */
        public static IInAppBillingService asInterface(IBinder binder) {
            // A null binder also gets a new Billing here, where an AIDL-generated asInterface
            // returns null.
            return binder instanceof IInAppBillingService ? (IInAppBillingService) binder : new InAppBillingService.Billing();
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
