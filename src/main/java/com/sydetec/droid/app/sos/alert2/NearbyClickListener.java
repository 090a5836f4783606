/*
 * Sends the user from the notification screen to the main activity with a "nearby" extra, after
 * flagging the premium notification for later. It then finishes the notification activity so that
 * back navigation does not return to it.
 */
package com.sydetec.droid.app.sos.alert2;

import android.content.Intent;
import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.app.sos.entry.MainActivity;

public class NearbyClickListener extends ClickHandler {

	public NearbyClickListener(NotificationActivity propActivity) {
		super(propActivity, AnalyticsEvent.CLICK_NEARBY);
	}

	@Override
	protected void performClick(View v) {
		TrackingManager.getPreferences().setParentPremiumNotify(true);
		Intent intent = new Intent(activity,MainActivity.class);
		intent.putExtra("nearby",true);
		((NotificationActivity)activity).startActivity(intent);
		((NotificationActivity)activity).finish();
	}
}
