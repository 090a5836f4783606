/*
 * Times one upload from the moment the object is built and logs how it ended. Call record with a
 * Throwable first if the upload failed, then call record with a listener: that second call logs a
 * warning with the error, or an info line when no error was recorded, and in both cases includes
 * the elapsed milliseconds.
 */
package com.sydetec.droid.support;

import org.apache.log4j.Logger;

/** Logs how an upload ended and how long it took. */
class UploadTrace {
	private final String name;
	/**
	 * Set when the object is constructed, so the elapsed time runs from construction to the second
	 * record call.
	 */
	private final long start = System.currentTimeMillis();
	private Throwable error;

	UploadTrace(String name) {
		this.name = name;
	}

	void record(Throwable t) {
		this.error = t;
	}

	void record(ProgressListener listener) {
		long elapsed = System.currentTimeMillis() - start;
		if (error != null) {
			Logger.getLogger("UploadTrace").warn(name + " failed after " + elapsed + " ms", error);
		} else {
			Logger.getLogger("UploadTrace").info(name + " done in " + elapsed + " ms");
		}
	}
}
