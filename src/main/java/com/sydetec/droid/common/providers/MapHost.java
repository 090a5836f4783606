/*
 * Interface a map screen implements so shared map code can read its state and send it location
 * fixes. Through it the code reads the activity, whether the map is ready, the permission state,
 * whether the map screen is shown, the dialog icon, the app name and the info window adapter.
 * Location fixes reach the screen through onLocationUpdate.
 */
package com.sydetec.droid.common.providers;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.maps.GoogleMap;

public interface MapHost {
	boolean isMapReady();
	Activity getActivity();
	boolean isPermissionGranted();
	int getDialogIconId();
	boolean isMapScreenShown();
	GoogleMap.InfoWindowAdapter getInfoWindowAdapter();
	String getAppName();
	void onLocationUpdate(Location location);
}
