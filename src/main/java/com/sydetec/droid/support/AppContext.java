/*
 * Static holder; getContext and get return the same field, which is null until setContext runs.
 */
package com.sydetec.droid.support;

import android.content.Context;

/** The application context, set once at start-up by CommonRegistry.start. */
public class AppContext {
	private static Context context;

	public static Context getContext() {
		return context;
	}

	public static Context get() {
		return context;
	}

	public static void setContext(Context ctx) {
		context = ctx;
	}
}
