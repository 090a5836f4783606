/*
 * Returned as the error task by VoucherPaymentProvider, it ensures tracking is initialized, then
 * records the buy-from-store click with a callback that starts license activation.
 */
package com.sydetec.droid.app.sos.providers;

import com.sydetec.analytics.codes.ActionId;
import com.sydetec.droid.app.sos.actions.TrackingManager;

class BuyFromStoreTask implements Runnable{
	
	final VoucherPaymentProvider screen;
	
	BuyFromStoreTask(VoucherPaymentProvider screen){
		this.screen=screen;
	}

	@Override
	public void run() {
		TrackingManager.initOnce(screen.activity.getApplicationContext());
		BuyFromStoreCallback callback=new BuyFromStoreCallback(this);
		ActionId.CLICK_BUYFROMPLAYSTORE.event.track(callback, null);
	}
}
