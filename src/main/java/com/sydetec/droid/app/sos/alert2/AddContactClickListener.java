/*
 * Handles a tap on the notification screen's add-contact area. It records in shared preferences
 * that the contact text was tapped and that the premium notification should be shown again, then
 * opens the add-contact flow from the activity.
 */
package com.sydetec.droid.app.sos.alert2;

import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.SosPreferences;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.common.listeners.ClickHandler;

public class AddContactClickListener extends ClickHandler {

	public AddContactClickListener(NotificationActivity propActivity) {
		super(propActivity, AnalyticsEvent.CLICK_NOTIF_NO_CONTACT_ADDED_TEXT);
	}

	@Override
	protected void performClick(View v) {
		SosPreferences prefs = TrackingManager.getPreferences();
		prefs.setNotifContactTextClicked(true);
		prefs.setParentPremiumNotify(true);
		SosHelper.openAddContact(activity, false);
	}
}
