package com.sydetec.droid.common.analytics;

import com.sydetec.droid.common.background.ProcessingChecker;
import com.sydetec.droid.support.FeedbackResult;

/**
 * Sends recorded analytics. Hits go to VisitorHolder's visitor as they happen and the app keeps
 * the no-op one, so no record is left on the device for this run to send.
 */
public class AnalyticsAuditSyncTask {

	public void run(ProcessingChecker pc, FeedbackResult result) {
	}
}
