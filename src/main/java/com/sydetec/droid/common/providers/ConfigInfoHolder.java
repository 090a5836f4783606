/*
 * Returns the static ConfigInfo field shared across the whole process.
 */
package com.sydetec.droid.common.providers;

public class ConfigInfoHolder {
	private static ConfigInfo configInfo;

	public static ConfigInfo getConfigInfo() {
		return configInfo;
	}

}
