/*
 * Opens the main activity with an "openApp" extra and finishes the notification activity; this
 * listener does not change the premium-notify preference.
 */
package com.sydetec.droid.app.sos.alert2;

import android.content.Intent;
import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.app.sos.entry.MainActivity;

public class OpenAppClickListener extends ClickHandler {

	public OpenAppClickListener(NotificationActivity propActivity) {
		super(propActivity, AnalyticsEvent.CLICK_NOTIF_OPEN_APP_BTN);
	}

	@Override
	protected void performClick(View v) {
		Intent intent = new Intent(activity,MainActivity.class);
		intent.putExtra("openApp",true);
		((NotificationActivity)activity).startActivity(intent);
		((NotificationActivity)activity).finish();
	}
}
