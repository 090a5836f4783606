/*
 * A static slot for the OverviewConfig. getInstance returns whatever setProvider last stored, or
 * null before any call.
 */
package com.sydetec.droid.common.holders;

import com.sydetec.droid.common.config.OverviewConfig;

public class FeatureCardHolder {
	private static OverviewConfig provider;

	public static OverviewConfig getInstance() {
		return provider;
	}

	public static void setProvider(OverviewConfig provider) {
		FeatureCardHolder.provider = provider;
	}
}
