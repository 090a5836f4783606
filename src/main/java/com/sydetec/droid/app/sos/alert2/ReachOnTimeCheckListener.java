/*
 * Handles taps on the reach-on-time check box of the notification screen. When the SMS alert
 * dialog is due, it only shows that dialog. Otherwise it records the click and passes the pre-tap
 * state to routeAlertPrompt. If walk contacts exist, it then flips its stored state and the box
 * and opens the reach-on-time dialog.
 */
package com.sydetec.droid.app.sos.alert2;

import android.view.View;
import android.widget.CheckBox;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.EmergencyContactsManager;
import com.sydetec.droid.app.sos.actions.ReachOnTimeDialog;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.SosPreferences;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.common.listeners.ClickHandler;

public class ReachOnTimeCheckListener extends ClickHandler {
	private CheckBox checkBox;
	/**
	 * Starts as the state shown when the screen was built, and changes only when walk contacts
	 * exist, so with no contacts the box is left as it was.
	 */
	boolean reachOnTime;

	public ReachOnTimeCheckListener(NotificationActivity propActivity, boolean reachOnTime, CheckBox checkBox) {
		super(propActivity, AnalyticsEvent.CLICK_REACH_ON_TIME_NOTIF_CHKBOX);
		this.checkBox = checkBox;
		this.reachOnTime = reachOnTime;
	}

	@Override
	protected void performClick(View v) {
		SosPreferences prefs = TrackingManager.getPreferences();
		if( prefs.shouldShowSmsAlert() )
			SosHelper.showAlertDialog(activity, false, false, true);
		else {
			prefs.setRotClicked(true);
			prefs.setParentPremiumNotify(true);
			SosHelper.routeAlertPrompt(activity, Boolean.valueOf(false), Boolean.valueOf(false), Boolean.valueOf(reachOnTime));
			int contactsCount = EmergencyContactsManager.getInstance().getWalkContactCount();
			if( contactsCount!=0 ){
				reachOnTime=!reachOnTime;
				checkBox.setChecked(reachOnTime);
				new ReachOnTimeDialog(activity, false);
			}
		}
	}
}
