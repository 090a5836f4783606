/*
 * Interface that shows a purchase-success message for a SKU on an activity and gives the license
 * months string for a SKU.
 */
package com.sydetec.droid.common.providers;

import android.app.Activity;

public interface ShareHandler {
	void showPurchaseSuccess(Activity activity, String sku);
	String getLicenseMonths(String sku);
}
