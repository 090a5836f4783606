/*
 * Subclasses supply the work and a task name. run is the one entry point, and it decides from the
 * stored last-success time and the checker's forced flag whether to call execute.
 */
package com.sydetec.droid.common.background;

import com.sydetec.analytics.EventTracker;
import com.sydetec.droid.support.AppPreferences;
import com.sydetec.droid.support.FeedbackResult;
import com.sydetec.util.Defaults;
import com.sydetec.util.Supplier;
import com.sydetec.util.TimedCounter;

import java.io.IOException;

/**
 * A periodic job. run executes it when it is forced or when its interval has passed since its last
 * successful run, which is kept under the task's name; it is timed and its failures are tracked
 * under the event type.
 */
public abstract class BackgroundTask {
	private final Supplier eventType;
	private final long intervalMillis;

	public BackgroundTask(Supplier eventType, long intervalMillis) {
		this.eventType = eventType;
		this.intervalMillis = intervalMillis;
	}

	public void run(ProcessingChecker pc, FeedbackResult result) {
		long now = System.currentTimeMillis();
		long last = AppPreferences.getInstance().getLong("BackgroundTask", getTaskName(), 0L);
		// The default of 0 makes a never-run task due at once. Example: with a one-day interval
		// and a success ten hours ago, an unforced call returns here.
		if (!pc.forced && now - last < intervalMillis) {
			return;
		}
		EventTracker tracker = (EventTracker) eventType.get();
		TimedCounter timer = tracker.startTiming();
		try {
			execute(pc, result);
			// This is stored only after execute returns, and it is the start time now. A failed
			// run is therefore retried on the next call, and the interval counts from the start of
			// the last success.
			AppPreferences.getInstance().putLong("BackgroundTask", getTaskName(), now);
		} catch (Throwable t) {
			tracker.trackException(t);
			result.setError(t);
			Defaults.printError(t);
		} finally {
			tracker.endTiming(timer.increment());
		}
	}

	protected abstract Object execute(ProcessingChecker pc, FeedbackResult result) throws IOException;

	protected abstract String getTaskName();
}
