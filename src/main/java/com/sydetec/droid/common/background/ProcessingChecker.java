/*
 * Carries per-run flags. BackgroundTask reads forced directly within the package, and canProcess
 * lets a task check its context before working.
 */
package com.sydetec.droid.common.background;

import android.content.Context;

/**
 * Handed to each background run. forced is true when the user or the app asks for the run now, so
 * BackgroundTask runs it whatever time its last run was; the periodic sync passes false.
 */
public class ProcessingChecker {
	final boolean forced;

	public ProcessingChecker(boolean forced) {
		this.forced = forced;
	}

	/** True when a task must hold back: there is no application context to work in yet. */
	public boolean canProcess(Context context) {
		return context == null;
	}
}
