/*
 * run reads the last fetch time, asks the subclass's isExpired, then fetches and records the new
 * time. A failure is stored on the FeedbackResult and logged instead of thrown.
 */
package com.sydetec.droid.common.sync;

import com.sydetec.droid.common.background.ProcessingChecker;
import com.sydetec.droid.common.messaging.MessageSource;
import com.sydetec.droid.support.AppPreferences;
import com.sydetec.droid.support.FeedbackResult;
import com.sydetec.util.Defaults;

/** Fetches server messages when isExpired says the last fetch is old enough. */
public abstract class MessageSyncTask {
	private final MessageSource source;

	public MessageSyncTask(MessageSource source) {
		this.source = source;
	}

	protected abstract boolean isExpired(long lastFetchMillis);

	public void run(ProcessingChecker pc, FeedbackResult result) {
		// 0 means no fetch has been recorded yet; isExpired receives that value as is.
		long last = AppPreferences.getInstance().getLong("MessageSync", "lastFetch", 0L);
		if (isExpired(last)) {
			try {
				source.fetch();
				// The time is stamped only after fetch returns, so a failed fetch is tried again
				// on the next run.
				AppPreferences.getInstance().putLong("MessageSync", "lastFetch", System.currentTimeMillis());
			} catch (Throwable t) {
				result.setError(t);
				Defaults.printError(t);
			}
		}
	}
}
