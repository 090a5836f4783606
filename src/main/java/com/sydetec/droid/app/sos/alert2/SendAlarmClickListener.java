/*
 * Sends an alarm when the notification screen's alarm area is tapped. After flagging the premium
 * notification and calling routeAlertPrompt, it shows the SMS alert dialog when preferences say it
 * is due, or otherwise sends an alarm-type alert at once through SosAlertSender.
 */
package com.sydetec.droid.app.sos.alert2;

import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alerts.SosAlertSender;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.sos.settings.SosMessageType;

public class SendAlarmClickListener extends ClickHandler {

	public SendAlarmClickListener(NotificationActivity propActivity) {
		super(propActivity, AnalyticsEvent.CLICK_SEND_ALARM);
	}

	@Override
	protected void performClick(View v) {
		TrackingManager.getPreferences().setParentPremiumNotify(true);
		SosHelper.routeAlertPrompt(activity, Boolean.valueOf(false), Boolean.valueOf(false), Boolean.valueOf(false));
		boolean showSMSAlert = TrackingManager.getPreferences().shouldShowSmsAlert();
		if(showSMSAlert)
			SosHelper.showAlertDialog(activity, false, true, false);
		else
			SosAlertSender.getInstance().sendAlert(activity, SosMessageType.Alarm);
	}
}
