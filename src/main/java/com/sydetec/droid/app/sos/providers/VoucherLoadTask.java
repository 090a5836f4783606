/*
 * Used as the provider's start task, it uploads events through the background manager with a new
 * FeedbackResult; the result object is not read afterwards.
 */
package com.sydetec.droid.app.sos.providers;

import com.sydetec.droid.app.sos.background.BackgroundManager;
import com.sydetec.droid.support.FeedbackResult;

class VoucherLoadTask implements Runnable{
	
	final VoucherPaymentProvider screen;
	
	VoucherLoadTask(VoucherPaymentProvider screen){
		this.screen=screen;
	}
	
	@Override
	public void run() {
		FeedbackResult result=new FeedbackResult();
		BackgroundManager.getInstance().uploadEvents(result);
	}
}
