/*
 * On each broadcast that carries extras, starts ReachOnTimeService with the foreground-start
 * action; a null intent or one without extras is ignored. The action string is the one
 * LocationSenderService handles by calling startForegroundTracking.
 */
package com.sydetec.droid.app.sos.alert2;

import android.content.Context;
import android.content.Intent;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.TrackingInitializer;
import com.sydetec.droid.app.sos.entry.ReachOnTimeService;
import com.sydetec.droid.common.receivers.BaseBroadcastReceiver;

public class ReachOnTimeCheckReceiver extends BaseBroadcastReceiver {
	public ReachOnTimeCheckReceiver(){ super(AnalyticsEvent.REACH_ON_TIME_CHECK_RECVEIVER, TrackingInitializer.create()); }

	@Override
	public void handleReceive(Context context, Intent intent) {
		if (intent != null && intent.getExtras()!=null) {
			Intent reachOnTime = new Intent(context,ReachOnTimeService.class);
			reachOnTime.setAction("STARTFOREGROUND_ACTION");
			context.startService(reachOnTime);
		}
	}
}
