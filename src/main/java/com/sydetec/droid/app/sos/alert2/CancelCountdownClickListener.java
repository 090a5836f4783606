/*
 * Cancels the alert countdown and closes the screen. Cancelling first keeps the timer's finish
 * from sending the alert, and the base handler receives the cancel-countdown analytics event.
 */
package com.sydetec.droid.app.sos.alert2;

import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.common.listeners.ClickHandler;

class CancelCountdownClickListener extends ClickHandler {
	public CancelCountdownClickListener(AlertTimeoutActivity activity) {
			super(activity,AnalyticsEvent.CLICK_CANCEL_ALERT_COUNTDOWN);
	}
	@Override
	protected void performClick(View v) {
		((AlertTimeoutActivity)this.activity).countdownTimer.cancel();
		((AlertTimeoutActivity)this.activity).finish();
	}
}
