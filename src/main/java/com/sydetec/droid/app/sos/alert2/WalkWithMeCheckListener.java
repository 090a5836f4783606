/*
 * Toggles walk-with-me from the notification screen's check box, keeping its own copy of the
 * state. A tap while it is on stops it and unchecks the box. A tap while it is off shows the SMS
 * alert dialog when due. Otherwise it clears the reach-on-time click flag and calls
 * routeAlertPrompt with the current off state. It starts walk-with-me and checks the box only when
 * walk contacts exist.
 */
package com.sydetec.droid.app.sos.alert2;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.sydetec.analytics.codes.AlarmId;
import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.EmergencyContactsManager;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.SosPreferences;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.common.listeners.ClickHandler;

public class WalkWithMeCheckListener extends ClickHandler {
	private boolean walkWithMe;
	private CheckBox walkCheckBox;

	public WalkWithMeCheckListener(NotificationActivity activity, boolean walkWithMe, CheckBox walkMeBox) {
		super(activity, AnalyticsEvent.CLICK_WALK_WITH_ME_NOTIF_CHKBOX);
		this.walkWithMe = walkWithMe;
		this.walkCheckBox = walkMeBox;
	}

	@Override
	protected void performClick(View v) {
		if( walkWithMe ){
			walkWithMe =! walkWithMe;
			SosHelper.stopWalkWithMe((Context) activity);
			walkCheckBox.setChecked(walkWithMe);
		}
		else {
			SosPreferences prefs = TrackingManager.getPreferences();
			if( prefs.shouldShowSmsAlert() )
				SosHelper.showAlertDialog(activity, false, false, false);
			else {
				// With this flag cleared, a later NotificationActivity resume carrying
				// "enablefunctionality" starts walk-with-me instead of the reach-on-time dialog.
				prefs.setRotClicked(false);
				prefs.setParentPremiumNotify(true);
				SosHelper.routeAlertPrompt(activity, Boolean.valueOf(false), Boolean.valueOf(false), Boolean.valueOf(walkWithMe));
				int contactsCount = EmergencyContactsManager.getInstance().getWalkContactCount();
				if( contactsCount!=0 ){
					if( !walkWithMe ){
						walkWithMe =! walkWithMe;
						SosHelper.startWalkWithMe(activity, AlarmId.WALK_WITH_ME_ON_PREMCLICK);
						walkCheckBox.setChecked(walkWithMe);
					}
				}
			}
		}
	}
}
