/*
 * Background task registered with the HOUR2 sync interval. It starts the email sync through
 * BackgroundManager only when the license check passes for the app context, and it returns null
 * either way.
 */
package com.sydetec.droid.app.sos.background;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.app.sos.alert2.LicenseChecker;
import com.sydetec.droid.common.background.BackgroundTask;
import com.sydetec.droid.common.background.ProcessingChecker;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.FeedbackResult;
import com.sydetec.droid.support.SyncInterval;

class LicenseSyncJob extends BackgroundTask {
	LicenseSyncJob(){super(EventType.BACKGROUNDSYNC_LICENSE, SyncInterval.HOUR2.intervalMillis);}

	@Override
	protected Object execute(ProcessingChecker processingChecker, FeedbackResult feedbackResult) {
		if ( new LicenseChecker().isLicensed(AppContext.getContext()) )
			BackgroundManager.getInstance().startEmailSync();
        return null;
    }
    
    @Override
	protected String getTaskName() {
		return "LicenseSync";
	}
}
