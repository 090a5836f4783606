/*
 * Base for MapHost implementations that keeps the FragmentActivity given at construction.
 * getActivity returns it and is final, so subclasses cannot override it; they supply the other
 * MapHost methods.
 */
package com.sydetec.droid.common.providers;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

public abstract class BaseMapHost implements MapHost {
	protected final FragmentActivity activity;

	public BaseMapHost(FragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final Activity getActivity() {
		return activity;
	}
}
