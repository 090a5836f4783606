/*
 * Wraps a caller's task so that, when run, it first initializes tracking for the activity with the
 * flag set to true, then opens the home screen, and only after that runs the wrapped task.
 */
package com.sydetec.droid.app.sos.providers;

import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.settings.SosScreens;

class VoucherActivationTask implements Runnable{

	final VoucherPaymentProvider screen;
	final Runnable onDone;

	VoucherActivationTask(VoucherPaymentProvider screen,Runnable onDone){
		this.screen=screen;
		this.onDone=onDone;
	}
	
	@Override
	public void run() {
		TrackingManager.initialize(screen.activity,true);
		SosScreens.homeScreen.open(screen.activity);
		// A null onDone is allowed and skipped.
		if(onDone!=null){
			onDone.run();
		}
	}
}
