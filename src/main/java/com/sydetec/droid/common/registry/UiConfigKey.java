/*
 * Enum of keys in the "UiConfig" preference section. Each constant reads its value once, as an int
 * or a string, and caches it in the enum instance for the life of the process.
 */
package com.sydetec.droid.common.registry;

import android.content.Context;

import com.sydetec.droid.support.AppPreferences;

public enum UiConfigKey {
	Icon("AppIcon"), Title("AppTitle"), ShortTitle("ShortTitle"), WebUrl("WebUrl"), NotificationIcon(
			"NotificationIcon"), Logo("Logo");

	private UiConfigKey(String key) {
		this.key = key;
	}

	private final String key;
	private Integer cachedId = null;
	private String cachedTitle = null;

	/**
	 * Caches the first read, which is -1 when nothing is stored, so values stored later are not
	 * seen by this method.
	 */
	public int getIntValue(Context context) {
		if (cachedId == null) {
			cachedId = AppPreferences.getInstance().getInt("UiConfig", key, -1);
		}
		return cachedId;
	}

	/**
	 * Cached separately from the int value, with an empty string as the default, so the same key
	 * can be read both ways.
	 */
	public String getStringValue(Context context) {
		if (cachedTitle == null) {
			cachedTitle = AppPreferences.getInstance().getString("UiConfig", key, "");
		}
		return cachedTitle;
	}
}
