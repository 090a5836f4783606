/*
 * Static holder for the app's AppSettings; get returns null until setProvider has been called.
 */
package com.sydetec.droid.common.providers;

public class LicenseConfigProvider {
	private static AppSettings settings;

	public static AppSettings get() {
		return settings;
	}

	public static void setProvider(AppSettings settings) {
		LicenseConfigProvider.settings = settings;
	}
}
