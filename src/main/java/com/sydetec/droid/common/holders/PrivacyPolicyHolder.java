/*
 * A static slot for the ColorScheme. getProvider returns whatever setProvider last stored, or null
 * before any call.
 */
package com.sydetec.droid.common.holders;

import com.sydetec.droid.common.providers.ColorScheme;

public class PrivacyPolicyHolder {
	private static ColorScheme provider;

	public static ColorScheme getProvider() {
		return provider;
	}

	public static void setProvider(ColorScheme provider) {
		PrivacyPolicyHolder.provider = provider;
	}
}
