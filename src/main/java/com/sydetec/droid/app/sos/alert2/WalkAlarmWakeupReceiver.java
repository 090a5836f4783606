/*
 * On each wakeup it shows the premium notification and records whether any alarm contacts exist.
 * It syncs the monitoring service when the preferences report it, then reschedules the walk alarm
 * if walk-with-me is on.
 */
package com.sydetec.droid.app.sos.alert2;

import android.content.Context;
import android.content.Intent;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.app.sos.actions.EmergencyContactsManager;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.TrackingInitializer;
import com.sydetec.droid.app.sos.entry.WalkAlarmReceiver;
import com.sydetec.droid.common.receivers.BaseBroadcastReceiver;
import com.sydetec.droid.sos.settings.SosPrefs;
import com.sydetec.droid.sos.settings.WalkWithMePrefs;
import com.sydetec.droid.support.AlarmScheduler;
import com.sydetec.droid.support.AppContext;

public class WalkAlarmWakeupReceiver extends BaseBroadcastReceiver {
    public WalkAlarmWakeupReceiver() {
        super(EventType.RECV_WAKEUP,TrackingInitializer.create());
    }
    @Override
	public void handleReceive(Context ctx, Intent intent) {
    	SosHelper.showPremiumNotification(AppContext.get());
		// Counts the contacts the alarm goes to; any count above zero means they exist.
		boolean walkcontactsExist = EmergencyContactsManager.getInstance().getAlarmContactCount() > 0L;
		// The monitoring service is synced only when updateContactsExist returns true for the new
		// flag.
		if(SosPrefs.getInstance().updateContactsExist(walkcontactsExist)) {
			SosHelper.syncMonitoringService(ctx);
		}
    	WalkWithMePrefs wwPrefs = WalkWithMePrefs.getInstance();
		// Uses the same 300000 ms interval and wakeup flag as the boot-time schedule.
		if(wwPrefs.isEnabled()) {
			// every five minutes
	    	new AlarmScheduler(ctx, WalkAlarmReceiver.class)
	    			.setWakeup(true)
	    			.setIntervalMillis(5 * 60 * 1000L)
	    			.schedule();
		}
	}
}
