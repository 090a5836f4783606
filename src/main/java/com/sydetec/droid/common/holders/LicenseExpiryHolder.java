/*
 * A static slot for the AppInfo. getProvider returns whatever setProvider last stored, or null
 * before any call.
 */
package com.sydetec.droid.common.holders;

import com.sydetec.droid.common.providers.AppInfo;

public class LicenseExpiryHolder {
	private static AppInfo provider;

	public static AppInfo getProvider() {
		return provider;
	}

	public static void setProvider(AppInfo provider) {
		LicenseExpiryHolder.provider = provider;
	}
}
