/*
 * Walk alarm receiver that gives its base two answers: whether walk-with-me is enabled in its
 * preferences, and which walk service class the current app flavor uses.
 */
package com.sydetec.droid.app.sos.alert2;

import com.sydetec.droid.app.sos.actions.TrackingInitializer;
import com.sydetec.droid.app.sos.actions.AppFlavor;
import com.sydetec.droid.emergency.BaseWalkAlarmReceiver;
import com.sydetec.droid.sos.settings.WalkWithMePrefs;

public class WalkAlarmWakefulService extends BaseWalkAlarmReceiver {
	public WalkAlarmWakefulService() {
		super(TrackingInitializer.create());
	}

	@Override
	protected boolean isWalkAlarmEnabled() {
		return WalkWithMePrefs.getInstance().isEnabled();
	}

	@Override
	protected Class getServiceClass() {
		return AppFlavor.current().walkServiceClass;
	}
}
