/*
 * Base for tracking services that dispatch incoming intents by action name to hooks implemented by
 * subclasses. handleCommand records the start id and, unless a restart is pending, passes the
 * intent to handleIntent. handleIntent first takes a partial wake lock, which is held until
 * onDestroy releases it. The stop and reached-destination paths call the subclass hook and log the
 * event. They leave the foreground state and stop the service in finally blocks, and onDestroy
 * hands the last start id to the subclass.
 */
package com.sydetec.droid.app.sos.alert2;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

import java.io.IOException;

import org.apache.log4j.Logger;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.TrackingInitializer;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.config.AppConstants;
import com.sydetec.droid.common.receivers.BaseService;
import com.sydetec.droid.common.receivers.ContextPreparer;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;

public abstract class LocationSenderService extends BaseService {
	/**
	 * Null until the first command arrives, and onDestroy passes it on as is, so
	 * onServiceDestroyed can receive null.
	 */
	private Integer lastStartId = null;
    private PowerManager.WakeLock wakeLock;

    public LocationSenderService(String name, AnalyticsEvent serviceEvent, ContextPreparer contextPreper) {
		super(name, AnalyticsEvent.INTENT_EMPLOYEELOCATIONSEND, TrackingInitializer.create());
	}
    private static Logger logger(){ return Logger.getLogger("CommonLocationSenderService"); };

    protected abstract void stopWithMessage(String message) throws IOException;
    protected abstract void reachDestinationWithMessage(String message) throws IOException;
    protected abstract Boolean isRestartPending();
    protected abstract void startForegroundTracking();
    protected abstract void onServiceDestroyed(Integer lastStartId);
    protected abstract void onStopRequested(Context context);
    protected abstract void onAdminStopped() throws IOException;


	public void handleIntent(Intent intent) throws IOException {
		// The lock is created and acquired only once per service instance; later intents reuse it,
		// so a single acquire is matched by the release in onDestroy.
		if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "EmpTracking");
            wakeLock.acquire();
        }
		
		// A null intent or one without an action skips dispatch, but the wake lock has already
		// been taken.
		if (intent != null && intent.getAction() != null) {
			if (intent.getAction().equals("STARTFOREGROUND_ACTION")) {
				startForegroundTracking();
			} else if (intent.getAction().equals(AppConstants.stopTrackingAction)) {
				onStopRequested(AppContext.getContext());
				TrackingManager.createLogger().logStopping();
				
				// The finally block stops the service even when stopWithMessage throws; in that
				// case the exception propagates and the "Tracking stopped" notification below is
				// skipped.
				try { stopWithMessage("User stopped tracking"); }
				finally {
					TrackingManager.createLogger().logStopped();
					stopForeground(true);
					stopSelf();
				}
				SosHelper.notifyUser("Tracking stopped");
			} else if (intent.getAction().equals(AppConstants.reachedDestinationAction)) {
				onReachedDestination(true);
			} else if (intent.getAction().equals("REACHED_BY_ITSELF")) {
				onReachedDestination(false);
			} else if (intent.getAction().equals(AppConstants.adminStoppedAction)) {
				onAdminStopped();
			}
		}

	}
	
	@Override
	public void handleCommand(Intent intent, int flags, int startId) throws IOException {
		lastStartId = startId;
		// While a restart is pending, the intent is ignored, but the start id above is still
		// recorded for onDestroy.
		if( !isRestartPending() )
			handleIntent(intent);
	}
	
	public void onReachedDestination(boolean userClick) throws IOException {
		onStopRequested(AppContext.getContext());
		// Without a user click, the message passed on is the action name itself; a user click
		// changes the message and also logs the reached-destination event.
		String stopMessage = "REACHED_BY_ITSELF";
		if ( userClick ) {
			stopMessage = "User said reached destination";
			TrackingManager.createLogger().logReachedDestination();
		}
		try { reachDestinationWithMessage(stopMessage); }
		finally {
			SosHelper.notifyUser("Reached destination, tracking stopping");
			TrackingManager.createLogger().logStopped();
			stopForeground(true);
			stopSelf();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
    }
    
    @Override
	public void onDestroy() {
        logger().info("in onDestroy");
        AndroidUtils.releaseWakeLock(wakeLock);
        TrackingManager.createLogger().logWakeLockReleased();
        onServiceDestroyed(lastStartId);
        super.onDestroy();
    }
}
