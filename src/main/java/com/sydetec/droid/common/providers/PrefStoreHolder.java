/*
 * Keeps one PrefStore in a static field; getStore returns the last value passed to setStore, or
 * null before that.
 */
package com.sydetec.droid.common.providers;

public class PrefStoreHolder {
	private static PrefStore store;

	public static PrefStore getStore() {
		return store;
	}

	public static void setStore(PrefStore store) {
		PrefStoreHolder.store = store;
	}
}
