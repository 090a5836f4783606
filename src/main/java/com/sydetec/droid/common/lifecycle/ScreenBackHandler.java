/*
 * Back handling shared by screens. execute always delegates to handleBack, which a subclass
 * overrides to change what back does.
 */
package com.sydetec.droid.common.lifecycle;

import android.app.Activity;

import com.sydetec.droid.common.listeners.RunnableHandler;
import com.sydetec.droid.common.listeners.Screen;

/**
 * Handles a back press on the given screen. By default back opens the screen's parent, or finishes
 * the activity when the screen has none.
 */
public abstract class ScreenBackHandler extends RunnableHandler {
	protected final Screen screen;

	public ScreenBackHandler(Activity activity, Screen screen) {
		super(activity);
		this.screen = screen;
	}

	@Override
	protected void execute() {
		handleBack();
	}

	protected void handleBack() {
		// A null screen is treated like a screen without a parent.
		Screen parent = screen == null ? null : screen.getParent();
		if (parent != null) {
			parent.open(activity);
		} else {
			activity.finish();
		}
	}
}
