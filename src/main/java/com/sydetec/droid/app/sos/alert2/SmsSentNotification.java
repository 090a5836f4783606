/*
 * Supplies the app's resources to the SMS feedback receiver. These are a status reporter built
 * with the tracking logger, the sent and failed action strings, and the notification icon and
 * message read from the UI config.
 */
package com.sydetec.droid.app.sos.alert2;

import android.content.Context;

import com.sydetec.droid.app.sos.actions.TrackingInitializer;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.emergency.SmsFeedbackReceiver;
import com.sydetec.droid.emergency.SmsStatusReporter;
import com.sydetec.sos.vsafe.R;

public class SmsSentNotification extends SmsFeedbackReceiver {
	public SmsSentNotification() {
		// Tracking is prepared by the initializer handed to the base receiver.
		super(TrackingInitializer.create());
	}
	@Override
	protected SmsStatusReporter createRecorder() {
		return new SmsStatusReporter(TrackingManager.createLogger());
	}
	@Override
	protected int getSentActionResId() {
		return R.string.sms_sent;
	}
	@Override
	protected int getNotificationIconResId(Context ctx) {
		return UiConfigKey.Icon.readInt(ctx);
	}
	@Override
	protected int getFailedActionResId() {
		return R.string.sms_sent_test;
	}
	@Override
	protected String getMessage(Context ctx) {
		return UiConfigKey.Title.readString(ctx);
	}
}
