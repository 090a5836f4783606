/*
 * Counts down on the alert-timeout screen, writing the whole seconds left into that activity's
 * countdown text on each tick. When time runs out it shows a brief notification and a toast, sends
 * an alarm alert and closes the activity.
 */
package com.sydetec.droid.app.sos.alert2;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.app.sos.alerts.SosAlertSender;
import com.sydetec.droid.sos.settings.SosMessageType;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;

class AlertCountdownTimer extends CountDownTimer {
	final AlertTimeoutActivity activity;
	AlertCountdownTimer(AlertTimeoutActivity a, long ms, long interval) {
		super(ms,interval);
		this.activity = a;
	}
	@Override
	public void onFinish() {
        Context ctx = AppContext.get();

        AndroidUtils.showBriefNotification(ctx, UiConfigKey.NotificationIcon.readInt(ctx), 1000);
        Toast.makeText(activity, "Sending Alert" , Toast.LENGTH_SHORT).show();
        SosAlertSender.getInstance().sendAlert(ctx, SosMessageType.Alarm);
		activity.finish();
	}
	@Override
	public void onTick(long pendingMs) {
        if (activity.countdownText  != null) {
            // Integer division truncates, so 5999 ms left shows 5 and 999 ms left shows 0.
            activity.countdownText.setText("" + pendingMs / 1000);
        }
	}
}
