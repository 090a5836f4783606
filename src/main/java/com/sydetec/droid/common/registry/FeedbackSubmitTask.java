/*
 * Task that uploads feedback text with an attached file and then tells the user the outcome.
 * doInBackgroundWork returns the Boolean from submitFeedback, and onResult(Object) casts it back
 * and passes it to onResult(Boolean). That method dismisses the dialog, then shows a thank-you
 * toast and the feedback screen on success, or a try-again toast on failure.
 */
package com.sydetec.droid.common.registry;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.common.listeners.BackgroundTask;
import com.sydetec.droid.common.listeners.Screens;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.FeedbackResult;
import com.sydetec.droid.support.HttpFetcher;
import com.sydetec.util.IoUtils;

import java.io.File;

public class FeedbackSubmitTask extends BackgroundTask {
	private final File attachment;
	private final String feedbackText;
	private final AlertDialog dialog;

	public FeedbackSubmitTask(android.support.v7.app.AppCompatActivity activity, AlertDialog dialog,
							  String feedbackText,
							  File attachment) {
		super(activity, EventType.RENDER_ASYNC_FEEDBACK_BACKGROUND, EventType.RENDER_ASYNC_FEEDBACK_POSTEXEC);
		this.dialog = dialog;
		this.feedbackText = feedbackText;
		this.attachment = attachment;
	}

	@Override
	protected Object doInBackgroundWork(Object[] arg0) {
		return submitFeedback(arg0);
	}

	/**
	 * The dialog is dismissed first in both outcomes, before any toast is shown.
	 */
	protected void onResult(Boolean feedback) {
		AndroidUtils.dismissDialog(dialog);
		if (feedback) {
			Toast.makeText(activity, "Thanks for your feedback.", Toast.LENGTH_LONG).show();
			Screens.feedback.showScreen(activity, null, null);
		} else {
			Toast.makeText(activity, "Due to some connectivity issue, feedback couldnot be shared. Please try again.",
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onResult(Object feedback) {
		onResult((Boolean) feedback);
	}

	/**
	 * The attachment is deleted whether or not the upload succeeded, so the same file cannot be
	 * sent again by a later task. The FeedbackResult passed to upload is not read afterwards.
	 */
	protected Boolean submitFeedback(Object... arg0) {
		FeedbackResult result = new FeedbackResult();
		Context ctx = AppContext.getContext();
		boolean feedback = HttpFetcher.upload(attachment, null, feedbackText, ctx, result);
		IoUtils.deleteRecursively(attachment);
		return feedback;
	}
}
