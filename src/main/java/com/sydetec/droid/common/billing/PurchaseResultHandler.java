/*
 * Handles the result returned by the purchase screen. It clears the purchase-in-progress flag,
 * then on success parses the purchase JSON, stores the token and product, marks consume and
 * license fetch as pending, and hands an expiry time to the listener. Cancel and other result
 * codes only show a toast and log. A null intent ends the handler right after the flag is cleared.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.sydetec.util.Mapper;
import com.sydetec.droid.common.listeners.RunnableHandler;
import com.sydetec.droid.support.AppContext;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseResultHandler extends RunnableHandler {
  private final Intent intent;
  private final int resultCode;
  private final BillingHelper billing;
  private final Mapper onSuccess;
  private final Mapper listener;
    
  public PurchaseResultHandler(Activity activity, Intent intent, int resultCode, BillingHelper billing, Mapper onSuccess, Mapper listener){
    super(activity);
    this.intent = intent;
    this.resultCode = resultCode;
    this.billing = billing;
    this.onSuccess = onSuccess;
    this.listener = listener;
  }
  
  @Override
  protected void execute(){
    // The flag is cleared before any check, so a null intent or a parse error still leaves no
    // purchase marked in progress.
    billing.setPurchaseInProgress(activity, false);
    if (intent != null) {
      String purchaseData = intent.getStringExtra("INAPP_PURCHASE_DATA");
      getLogger().info("purchaseData received");
      if (resultCode == Activity.RESULT_OK) {
        try {
          // onSuccess runs before parsing, so it fires even when the JSON then fails to parse.
          if(onSuccess!=null){
            onSuccess.apply(null);
          }
          JSONObject jo = new JSONObject(purchaseData);
          // purchaseToken is optional and becomes an empty string when absent. productId and
          // developerPayload must be present, or a JSONException ends the handler with a toast.
          String token = jo.optString("purchaseToken");
          String productId = jo.getString("productId");
          String developerPayload = jo.getString("developerPayload");
          getLogger().info("purchase successful");
          getLogger().info("token received");
          getLogger().info("productId = "+productId);
          billing.setPurchaseToken(activity, developerPayload);
          // The period must parse as a whole number of months. For example, "12" moves the current
          // time forward twelve months, while a non-number throws NumberFormatException, which the
          // Throwable catch only logs.
          String period = billing.getLicenseMonths(productId);
          Calendar calendar = Calendar.getInstance();
          calendar.add(Calendar.MONTH,Integer.parseInt(period));
          billing.setPurchaseToken(AppContext.get(), token);
          // ConsumeTask clears this flag once the billing service accepts the consume.
          billing.setConsumePending(AppContext.get(), true);
          billing.setProductBoughtId(activity, billing.getPurchaseToken(AppContext.get()));
          billing.setProductBoughtId((Context) activity, productId);
          billing.setLicenseFetchPending(activity, true);
          long expiryDate = calendar.getTimeInMillis();
          // The listener receives the expiry as epoch milliseconds.
          listener.apply(expiryDate);
        } catch (JSONException e) {
          getLogger().error("failed to parse json data");
          Toast.makeText(activity, "Failed to parse purchase data. Please try again", Toast.LENGTH_LONG).show();
        } catch (Throwable e) {
          getLogger().error("failed to execute executor");
        }
      } else if (resultCode == Activity.RESULT_CANCELED) {
        Toast.makeText(activity, "Purchase Cancelled. Please try again", Toast.LENGTH_LONG).show();
        getLogger().error("purchase cancelled");
      } else {
        Toast.makeText(activity, "Purchase Failed. Please try again", Toast.LENGTH_LONG).show();
        getLogger().info("purchase failed");
      }
    }
  }
}
