/*
 * A static slot for the RegisterConfig. getRegisterConfig returns whatever setProvider last
 * stored, or null before any call.
 */
package com.sydetec.droid.common.holders;

import com.sydetec.droid.common.providers.RegisterConfig;

public class SettingsHolder {
	private static RegisterConfig provider;

	public static RegisterConfig getRegisterConfig() {
		return provider;
	}

	public static void setProvider(RegisterConfig provider) {
		SettingsHolder.provider = provider;
	}
}
