/*
 * Interface giving a name and the layout, text, accept-button and cancel-button ids of the Tandc
 * screen.
 */
package com.sydetec.droid.common.providers;

public interface DeviceInfo {
	int getTandcAcceptButton();
	int getTandcCancelButton();
	int getTandcEulaText();
	int getTandcScreenLayout();
	String getName();
}
