/*
 * Supplies the app-specific parts of the inherited billing flow: which product a purchase request
 * names, how many licence months a product identifier carries, and the toast shown after a
 * purchase. Four alias methods forward to the inherited pending licence-fetch flag.
 */
package com.sydetec.droid.app.sos.alert2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Toast;

import com.sydetec.droid.app.sos.actions.TrackingFlags;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.common.billing.BillingHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LicenseChecker extends BillingHelper{
	/**
	 * An explicit sku always passes through; without one, a paid licence with verbose tracking on
	 * falls back to the test product, otherwise to the twelve-month product.
	 */
	@Override
	public Bundle getBuyIntentBundle(String packageName, final String sku) throws RemoteException {
		return TrackingManager.getPreferences().isPaidLicense()&&TrackingFlags.verbose ?
				getBillingService().a(3, packageName, sku!=null?sku:"android.test.purchased", "inapp", "License")
			:	getBillingService().a(3, packageName, sku!=null?sku:"jz_12_month_license_for_999", "inapp", "License");
	}

	@Override
	public String getLicenseMonths(String sku){
		String months = "00";
		// The sku must be non-null, since equals is called on it directly.
		if(sku.equals("year_1_license_1_14") || sku.equals("android.test.purchased")){
			months = "12";
		}else{
			// Other skus take the text between "jz_" and "_month", so
			// "jz_12_month_license_for_999" yields "12". With several matches the last one wins,
			// and with none the result stays "00".
			Pattern p = Pattern.compile("jz_(.*?)_month");
			Matcher m = p.matcher(sku);
			while(m.find()) {
				months = m.group(1);
			}
		}
		return months;
	}

	@Override
	public void showPurchaseSuccess(Activity ctx, String sku) {
		Toast.makeText(ctx, sku+" purchased.", Toast.LENGTH_LONG).show();
	}

	/**
	 * The names the patch, the server command and the background jobs give the pending licence
	 * fetch: set it, or read it.
	 */
	public void fetchLicense(Context ctx, boolean pending) { setLicenseFetchPending(ctx, pending); }
	public void checkLicense(Context ctx, boolean pending) { setLicenseFetchPending(ctx, pending); }
	public void check(Context ctx, boolean pending) { setLicenseFetchPending(ctx, pending); }
	public boolean isLicensed(Context ctx) { return isLicenseFetchPending(ctx); }

}
