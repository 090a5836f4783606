/*
 * Runs one analytics sync pass. It moves the recorded hit files first when the current visitor is
 * a HitRecorder, then runs the DirectoryUploadTask with the caller's checker and result.
 */
package com.sydetec.droid.common.analytics;

import com.sydetec.analytics.HitVisitor;
import com.sydetec.analytics.VisitorHolder;
import com.sydetec.droid.common.background.DirectoryUploadTask;
import com.sydetec.droid.common.background.ProcessingChecker;
import com.sydetec.droid.support.FeedbackResult;

/**
 * Sends recorded analytics: the files of the app's HitRecorder go to its upload folder, which the
 * uploader sends; those the server took are deleted, the others wait for the next run.
 */
public class AnalyticsAuditSyncTask {
	private final DirectoryUploadTask uploader;

	public AnalyticsAuditSyncTask(DirectoryUploadTask uploader) {
		this.uploader = uploader;
	}

	public void run(ProcessingChecker pc, FeedbackResult result) {
		HitVisitor visitor = VisitorHolder.getVisitor();
		// With any other visitor the move is skipped, but files already waiting are still
		// uploaded.
		if (visitor instanceof HitRecorder)
			((HitRecorder) visitor).moveFiles();
		uploader.run(pc, result);
	}
}
