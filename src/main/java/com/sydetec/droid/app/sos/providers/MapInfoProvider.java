/*
 * Connects the shared map host to SosActivity. Location updates go to the current map screen's
 * side menu, the app name and dialog icon come from UI configuration, and marker info windows use
 * this app's marker_info layout.
 */
package com.sydetec.droid.app.sos.providers;

import android.location.Location;

import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.MapScreen;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.providers.BaseMapHost;
import com.sydetec.droid.common.location.map.MarkerInfoWindowAdapter;
import com.sydetec.sos.vsafe.R;

public class MapInfoProvider extends BaseMapHost {

	public MapInfoProvider(SosActivity activity) {
		super(activity);
	}

	@Override
	public int getDialogIconId() {
		return UiConfigKey.Icon.readInt(activity);
	}

	/**
	 * Casts the current screen to MapScreen, so this must only run while a MapScreen is current;
	 * otherwise the cast throws ClassCastException.
	 */
	@Override
	public void onLocationUpdate(Location location) {
		((MapScreen)((SosActivity)activity).getCurrentScreen()).getSideMenuFragment().loadLocations(location, false);
	}
	
	@Override
	public String getAppName() {
		return UiConfigKey.Title.readString(activity);
	}

	@Override
	public boolean isMapScreenShown() {
		// Compares the current screen with the shared mapScreen instance using equals.
		return ((SosActivity)activity).getCurrentScreen().equals(SosScreens.mapScreen);
	}

	@Override
	public com.google.android.gms.maps.GoogleMap.InfoWindowAdapter getInfoWindowAdapter() {
		// Binds each info window to marker_info, with one title view and three snippet view IDs.
		return new MarkerInfoWindowAdapter(R.layout.marker_info, R.id.infoTitle, R.id.infoSnippet1, R.id.infoSnippet2, R.id.infoSnippet3);
	}

	@Override
	public boolean isMapReady() {
		// Returns true as a constant; isPermissionGranted below returns false as a constant.
		return true;
	}

	@Override
	public boolean isPermissionGranted() {
		return false;
	}
}
