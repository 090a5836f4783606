/*
 * Walk check service that runs the walk-with-me check task and reports through a start reporter
 * built with the tracking logger. It ends each handled intent by completing it as a wakeful intent
 * through the walk alarm receiver class.
 */
package com.sydetec.droid.app.sos.alert2;

import android.content.Intent;

import com.sydetec.droid.app.sos.actions.TrackingInitializer;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.emergency.TrackMeStartReporter;
import com.sydetec.droid.emergency.WalkCheckService;
import com.sydetec.droid.emergency.WalkWithMeCheckTask;

public class WakefulAlarmHandler extends WalkCheckService {
	public WakefulAlarmHandler() {
		super(TrackingInitializer.create(),new WalkWithMeCheckTask());
	}

	@Override
	protected TrackMeStartReporter getReporter() {
		return new TrackMeStartReporter(TrackingManager.createLogger());
	}

	@Override
	protected void handleIntent(Intent intent) {
		WalkAlarmWakefulService.completeWakefulIntent(intent);
	}
}
