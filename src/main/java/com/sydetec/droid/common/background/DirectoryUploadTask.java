/*
 * Drains upload folders. run walks each given directory once, uploads and deletes its top-level
 * files, and records the number sent together with the time taken.
 */
package com.sydetec.droid.common.background;

import com.sydetec.analytics.EventTracker;
import com.sydetec.droid.support.FeedbackResult;
import com.sydetec.droid.support.HttpFetcher;
import com.sydetec.util.Supplier;
import com.sydetec.util.TimedCounter;

import java.io.File;

/**
 * Uploads every file in the folders to getUploadPrefix(), one request each. A file the server
 * takes (HTTP 200) is deleted; the others stay for the next run.
 */
public abstract class DirectoryUploadTask {
	private final Supplier eventType;
	private final File[] dirs;

	public DirectoryUploadTask(Supplier eventType, File... dirs) {
		this.eventType = eventType;
		this.dirs = dirs;
	}

	public abstract String getUploadPrefix();

	public void run(ProcessingChecker pc, FeedbackResult result) {
		EventTracker tracker = (EventTracker) eventType.get();
		TimedCounter timer = tracker.startTiming();
		int sent = 0;
		for (File dir : dirs) {
			File[] files = dir.listFiles();
			// A missing or unreadable directory gives null from listFiles and is skipped.
			// Subfolders are skipped by the isFile check below.
			if (files == null) continue;
			for (File file : files) {
				// A non-null upload result counts as accepted. Example: of three files, one
				// rejected stays in place and the count reported is 2.
				if (file.isFile() && HttpFetcher.upload(getUploadPrefix(), file, null, result) != null) {
					file.delete();
					sent++;
				}
			}
		}
		tracker.endTiming(timer.withCount(sent));
	}
}
