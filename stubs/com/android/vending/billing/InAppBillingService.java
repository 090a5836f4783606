// Stand-in for Play's in-app billing service: it sells nothing, so every purchase answers unpaid unless a test has set one with setPurchase.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppBillingService extends Service {
    static final int RESULT_OK = 0;
    static final int RESULT_USER_CANCELED = 1;
    static final int RESULT_BILLING_UNAVAILABLE = 3;
    static final int RESULT_ITEM_NOT_OWNED = 8;

    private static Context purchaseContext;
    private static String purchasedSku;
    private static String purchaseToken;

    /** For tests only: the next buy of this sku succeeds with this token, until it is consumed. */
    public static void setPurchase(Context context, String sku, String token) {
        purchaseContext = context;
        purchasedSku = sku;
        purchaseToken = token;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Billing();
    }

    static class Billing extends IInAppBillingService.Stub {
        @Override
        public int a(int apiVersion, String packageName, String type) {
            return apiVersion == 3 && "inapp".equals(type) ? RESULT_OK : RESULT_BILLING_UNAVAILABLE;
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            Bundle reply = new Bundle();
            if (purchasedSku == null || !purchasedSku.equals(sku)) {
                // An unset or different sku answers RESULT_USER_CANCELED at once in this stub;
                // Play returns a buy intent and reports a cancel only in the activity result.
                reply.putInt("RESPONSE_CODE", RESULT_USER_CANCELED);
                return reply;
            }
            Intent result = new Intent();
            result.putExtra("RESPONSE_CODE", RESULT_OK);
            try {
                // The result Intent carries no INAPP_DATA_SIGNATURE extra, which Play's purchase
                // result includes alongside INAPP_PURCHASE_DATA.
                result.putExtra("INAPP_PURCHASE_DATA", new JSONObject().put("packageName", packageName).put("productId", sku)
                        .put("purchaseToken", purchaseToken).put("developerPayload", developerPayload).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            reply.putInt("RESPONSE_CODE", RESULT_OK);
            reply.putParcelable("BUY_INTENT", PendingIntent.getActivity(purchaseContext, 0, result, PendingIntent.FLAG_IMMUTABLE));
            return reply;
        }

        @Override
        public Bundle a(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            return getBuyIntent(apiVersion, packageName, sku, type, developerPayload);
        }

        @Override
        public int consumePurchase(int apiVersion, String packageName, String token) {
            if (purchaseToken == null || !purchaseToken.equals(token)) {
                return RESULT_ITEM_NOT_OWNED;
            }
            setPurchase(null, null, null);
            return RESULT_OK;
        }
    }
}
