/*
 * A static slot for the AboutUsConfig. getInstance returns whatever setProvider last stored, or
 * null before any call.
 */
package com.sydetec.droid.common.holders;

import com.sydetec.droid.common.config.AboutUsConfig;

public class AboutHolder {
	private static AboutUsConfig provider;

	public static AboutUsConfig getInstance() {
		return provider;
	}

	public static void setProvider(AboutUsConfig provider) {
		AboutHolder.provider = provider;
	}
}
