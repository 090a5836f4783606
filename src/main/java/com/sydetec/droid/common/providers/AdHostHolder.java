/*
 * Holds one process-wide AdHost in a static field; getAdHost returns null until setAdHost is
 * called.
 */
package com.sydetec.droid.common.providers;

public class AdHostHolder {
	private static AdHost adHost;

	public static AdHost getAdHost() {
		return adHost;
	}

	public static void setAdHost(AdHost adHost) {
		AdHostHolder.adHost = adHost;
	}
}
