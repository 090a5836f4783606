/*
 * Keeps one process-wide Runnable in a static field that any caller can read or replace.
 */
package com.sydetec.droid.common.intro;

public class ActionHolder {
	private static Runnable action = null;

	public static Runnable getAction() {
		return action;
	}

	public static void setAction(Runnable action) {
		ActionHolder.action = action;
	}
}
