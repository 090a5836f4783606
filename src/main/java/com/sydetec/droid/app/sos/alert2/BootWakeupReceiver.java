/*
 * Runs on a wakeup broadcast and first refreshes the app flavor. On a completed boot it restores
 * the permanent notification and the five-minute walk alarm. For any action it shows the tracking
 * stop notification to a corporate user whose tracking services are not running.
 */
package com.sydetec.droid.app.sos.alert2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.app.sos.actions.AppFlavor;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.SosPreferences;
import com.sydetec.droid.app.sos.actions.TrackingInitializer;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.actions.TrackingNotifications;
import com.sydetec.droid.app.sos.entry.WalkAlarmReceiver;
import com.sydetec.droid.app.sos.entry.variant.FlaggedEntry;
import com.sydetec.droid.app.sos.entry.variant.PlainEntry;
import com.sydetec.droid.common.receivers.BaseBroadcastReceiver;
import com.sydetec.droid.sos.settings.WalkWithMePrefs;
import com.sydetec.droid.support.AlarmScheduler;
import com.sydetec.droid.support.AppContext;

public class BootWakeupReceiver extends BaseBroadcastReceiver {
	public BootWakeupReceiver() {
		super(EventType.RECV_WAKEUP, TrackingInitializer.create());
	}
	@Override
	public void handleReceive(Context ctx, Intent intent) {
		final SosPreferences prefs = TrackingManager.getPreferences();
		AppFlavor flavor = AppFlavor.getInstance();
		flavor.refresh();
		// This is boot-only work; the corporate check below runs for every action this receiver
		// gets.
		if(intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
			onBoot(ctx);
		}
		// Shows the stop notification only when neither PlainEntry nor FlaggedEntry appears among
		// the running services.
		if(prefs.isCorporateUser() && isServiceNotRunning(ctx, PlainEntry.class, FlaggedEntry.class))
		{
			TrackingNotifications.showStopNotification();
		}
	}
	private void onBoot(Context ctx) {
		if(TrackingManager.getPreferences().shouldShowPermanentNotif()) {
			SosHelper.showPremiumNotification(AppContext.get());
		}
		scheduleWalkAlarm(ctx);
	}

	private boolean isServiceRunning(Context ctx, Class ...classes) { 
	    ActivityManager manager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
	    // Integer.MAX_VALUE asks for every running service; the first one whose class name equals
	    // any of the given classes ends the scan with true.
	    for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
	    	for(Class clazz : classes) {
		        if (clazz.getName().equals(service.service.getClassName())) {
		            return true;
		        }
	    	}
	    }
	    return false;
	}
	private void scheduleWalkAlarm(Context ctx) {
    	WalkWithMePrefs wwPrefs = WalkWithMePrefs.getInstance();
		// Schedules only when walk-with-me is on; 5 * 60 * 1000 gives 300000 ms between wakeups.
		if(wwPrefs.isEnabled()) {
			// every five minutes
	    	new AlarmScheduler(ctx, WalkAlarmReceiver.class)
	    			.setWakeup(true)
	    			.setIntervalMillis(5 * 60 * 1000L)
	    			.schedule();
		}
	}
	private boolean isServiceNotRunning(Context ctx, final Class ...clazz) {
		return !isServiceRunning(ctx, clazz);
	}
}
