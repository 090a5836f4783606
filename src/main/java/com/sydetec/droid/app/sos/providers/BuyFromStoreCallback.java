package com.sydetec.droid.app.sos.providers;

import com.sydetec.util.ThrowingMapper;
import com.sydetec.droid.common.billing.LicenseActivationHelper;

/**
 * Serves as the tracking callback for the buy-from-store click: whatever input it receives, it
 * starts license activation on the task's activity and returns 1.
 */
class BuyFromStoreCallback implements ThrowingMapper{
	
	final BuyFromStoreTask task;
	
	BuyFromStoreCallback(BuyFromStoreTask task){
		this.task=task;
	}

	@Override
	public Object apply(Object input) {
		return handleResult(input);
	}

	public Integer handleResult(Object input) {
		LicenseActivationHelper.startLicenseActivation(task.screen.activity);
		return 1;
	}
}
