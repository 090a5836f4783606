/*
 * Keeps one ViewHost in a static field shared process-wide; getViewHost returns null until
 * setViewHost is called.
 */
package com.sydetec.droid.common.providers;

public class ViewHostHolder {
	
	private static ViewHost viewHost;

	public static ViewHost getViewHost() {
		return viewHost;
	}

	public static void setViewHost(ViewHost viewHost) {
		ViewHostHolder.viewHost = viewHost;
	}
}
