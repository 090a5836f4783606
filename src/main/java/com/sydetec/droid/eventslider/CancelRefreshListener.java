/*
 * Handles the cancel button of the loading dialog shown while an EventsLoadTask refreshes the
 * event list.
 */
package com.sydetec.droid.eventslider;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.support.AndroidUtils;

public class CancelRefreshListener
													extends ClickHandler
{

	final private EventsLoadTask task;
	final private LinearLayout container;
	final private AlertDialog dialog;
	private final EventsFragment fragment;

	public CancelRefreshListener(
		Activity activity,
		EventsFragment fragment,
		EventsLoadTask task,
		LinearLayout container,
		AlertDialog dialog)
	{
		super(activity, EventType.CLICK_CANCELREFRESHSLIDER);
		this.fragment = fragment;
		this.container = container;
		this.task = task;
		this.dialog = dialog;
	}

	@Override
	protected void performClick(View src)
	{
		// The refresh icon's animation is stopped here so the spinner halts on cancel without
		// depending on onResults, which also clears it.
		container.findViewById(fragment.getRefreshImageId()).clearAnimation();
		// collectEvents checks isCancelled between its stages and returns null once a cancel is
		// seen.
		task.cancel(true);
		AndroidUtils.dismissDialog(dialog);
	}
}
