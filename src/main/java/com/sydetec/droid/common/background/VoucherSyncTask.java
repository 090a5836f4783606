package com.sydetec.droid.common.background;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.support.FeedbackResult;
import com.sydetec.droid.support.SyncInterval;

/**
 * Runs the voucher download. The periodic instance (periodic true) runs it once a day; the other
 * runs it on every call.
 */
public class VoucherSyncTask extends BackgroundTask {
	private final boolean periodic;
	private final Runnable task;

	public VoucherSyncTask(boolean periodic, Runnable task) {
		super(EventType.BACKGROUNDSYNC_VOUCHER, SyncInterval.DAY1.intervalMillis);
		this.periodic = periodic;
		this.task = task;
	}

	@Override
	public void run(ProcessingChecker pc, FeedbackResult result) {
		// Both instances share the task name VoucherSync, so a successful on-demand run also
		// resets the periodic instance's one-day wait.
		super.run(periodic ? pc : new ProcessingChecker(true), result);
	}

	@Override
	protected Object execute(ProcessingChecker pc, FeedbackResult result) {
		// An exception from the task reaches BackgroundTask.run, which tracks it and leaves the
		// last-run time unchanged.
		task.run();
		return null;
	}

	@Override
	protected String getTaskName() {
		return "VoucherSync";
	}
}
