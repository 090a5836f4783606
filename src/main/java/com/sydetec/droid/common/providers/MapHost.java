package com.sydetec.droid.common.providers;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.maps.f;

public interface MapHost {
	boolean isMapReady();
	Activity getActivity();
	boolean isPermissionGranted();
	int getRequestCode();
	boolean isTracking();
	f getMap();
	String getProviderName();
	void onLocationUpdate(Location location);
}
