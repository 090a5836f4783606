/*
 * Background task that refreshes the tracking configuration from the server, registered with a
 * 7,200,000 ms interval, which is two hours. It proceeds only when the processing checker reports
 * it cannot process, the network is available and the user is a corporate user. In every other
 * case it does nothing, and it always returns null.
 */
package com.sydetec.droid.app.sos.background;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.actions.TrackingNotifications;
import com.sydetec.droid.common.background.BackgroundTask;
import com.sydetec.droid.common.background.ProcessingChecker;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.FeedbackResult;

import java.io.IOException;

class TrackingSyncJob extends BackgroundTask {
	TrackingSyncJob(){super(AnalyticsEvent.BACKGROUNDSYNC_TRACKING, 7200000L);}

	@Override
	protected Object execute(ProcessingChecker processingChecker, FeedbackResult feedbackResult) throws IOException {
		// The negation means the sync runs only when canProcess returns false.
		if ( !processingChecker.canProcess(AppContext.getContext()) ) {
			if ( AndroidUtils.isNetworkAvailable(AppContext.getContext()) ) {
				if ( TrackingManager.getPreferences().isCorporateUser() ) {
					// Fetch times are compared before and after the sync, so the logger config is
					// logged only when the sync recorded a different fetch time.
					long oldConfigTime = TrackingManager.getPreferences().getLastTrackingConfigFetchTime();
					TrackingNotifications.syncConfigFromServer();
					long newConfigTime = TrackingManager.getPreferences().getLastTrackingConfigFetchTime();
					if ( oldConfigTime != newConfigTime )
						TrackingManager.createLogger().log("tracking config refreshed");
				}
			}
		}
        return null;
    }
    
    @Override
	protected String getTaskName() {
		return "TrackingSync";
	}
}
