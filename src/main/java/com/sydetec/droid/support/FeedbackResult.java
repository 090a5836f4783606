/*
 * error is package-visible and read directly by HttpFetcher. setError overwrites it, so only the
 * last failure is kept. The online checks ask AndroidUtils on every call.
 */
package com.sydetec.droid.support;

import android.content.Context;

/** Filled in by a sync or upload run: the error of the last failed transfer, if any. */
public class FeedbackResult {
	Throwable error;

	public void setError(Throwable error) {
		this.error = error;
	}

	public boolean isOnline(Context context) {
		return AndroidUtils.isNetworkAvailable(context);
	}

	public boolean isOffline(Context context) {
		return AndroidUtils.isNetworkUnavailable(context);
	}
}
