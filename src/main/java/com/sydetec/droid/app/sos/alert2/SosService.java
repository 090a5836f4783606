/*
 * A location sender service whose foreground start logs that tracking is on, clears its own
 * notification and begins location updates that feed a reach-destination check. On destroy it logs
 * that location stopped and stops itself for the given start id. A stop request shows the premium
 * notification.
 */
package com.sydetec.droid.app.sos.alert2;

import android.content.Context;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.LocationUpdater;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.common.receivers.ContextPreparer;
import com.sydetec.droid.sos.settings.ReachOnTimePrefs;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;

public class SosService extends LocationSenderService {

	public SosService(String servicename, AnalyticsEvent analyticsEvent, ContextPreparer ctxPreparer) {
		super(servicename, analyticsEvent, ctxPreparer);
	}

	@Override
	protected void onAdminStopped() {
	}

	@Override
	protected void onStopRequested(Context ctx) {
		SosHelper.showPremiumNotification(ctx);
	}

	@Override
	protected void onServiceDestroyed(Integer sid) {
		// tracker is set only in startForegroundTracking, so it is still null if the service is
		// destroyed before tracking began.
		if(tracker != null) {
			tracker.requestUpdates();
		}
		TrackingManager.createLogger().logLocationStopped();
		stopSelf(sid);
	}
	@Override
	protected void stopWithMessage(String msg){
	}
	@Override
	protected Boolean isRestartPending() {
		ReachOnTimePrefs rotPrefs = ReachOnTimePrefs.create();
        // Reports a restart as pending only while reach-on-time is disabled; with it enabled the
        // answer is false.
        if(!rotPrefs.isEnabled())
        {
			return true;
        }
        return false;
	}
	@Override
	protected void reachDestinationWithMessage(String msg) {
		if(msg.equals("User said reached destination")) {
		}
	}
	@Override
	protected void startForegroundTracking() {
		TrackingManager.createLogger().logTurnedOn();
		// 998 is the notification id of this service
    	AndroidUtils.cancelNotification(this,998);
		ReachDestinationListener reachDestinationListener = new ReachDestinationListener(this);
		tracker = new LocationUpdater(AppContext.get(),reachDestinationListener);
	}

	private LocationUpdater tracker;
}
