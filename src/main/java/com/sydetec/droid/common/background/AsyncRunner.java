/*
 * Instances hold no state, so create() may be called freely. Tasks handed in may run in parallel,
 * and no result or completion signal comes back.
 */
package com.sydetec.droid.common.background;

import android.os.AsyncTask;

/** Runs work off the calling thread, on the shared AsyncTask pool. */
public class AsyncRunner {

	public static AsyncRunner create() {
		return new AsyncRunner();
	}

	public void execute(Runnable task) {
		AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
	}
}
