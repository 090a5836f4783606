/*
 * A static slot for the IconListConfig. get returns whatever setProvider last stored, or null
 * before any call.
 */
package com.sydetec.droid.common.holders;

import com.sydetec.droid.common.config.IconListConfig;

public class IconListHolder {
	private static IconListConfig provider;

	public static IconListConfig get() {
		return provider;
	}

	public static void setProvider(IconListConfig provider) {
		IconListHolder.provider = provider;
	}
}
