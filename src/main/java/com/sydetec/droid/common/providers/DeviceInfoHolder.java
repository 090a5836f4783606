/*
 * Keeps one DeviceInfo in a static field shared by the whole process; getDeviceInfo returns null
 * until setDeviceInfo is called.
 */
package com.sydetec.droid.common.providers;

public class DeviceInfoHolder {
	private static DeviceInfo deviceInfo;

	public static DeviceInfo getDeviceInfo() {
		return deviceInfo;
	}

	public static void setDeviceInfo(DeviceInfo deviceInfo) {
		DeviceInfoHolder.deviceInfo = deviceInfo;
	}	
}
