/*
 * Runs through SafeRunnable's doWork: it reads the stored license key and records a trial expiry
 * for the provider's activity when Strings.isEmpty reports the key as empty. When a key is present
 * it does nothing.
 */
package com.sydetec.droid.app.sos.providers;

import com.sydetec.util.Strings;
import com.sydetec.droid.app.sos.actions.SosPreferences;
import com.sydetec.droid.common.listeners.SafeRunnable;
import com.sydetec.droid.sos.settings.LicenseState;

class VoucherRetryTask extends SafeRunnable{
	
	final VoucherPaymentProvider screen;
	
	VoucherRetryTask(VoucherPaymentProvider screen){
		this.screen=screen;
	}
	
	@Override
	protected void doWork() {
		String licenseKey=LicenseState.getInstance().getLicenseKey();
		if(Strings.isEmpty(licenseKey)){
			SosPreferences.getInstance().setTrialExpiry(screen.activity);
		}
	}
}
