/*
 * Dialog button handler that opens the system location source settings from the host activity, so
 * the user can turn location on and try again.
 */
package com.sydetec.droid.common.location;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class LocationSettingsClickListener implements View.OnClickListener {
    final LocationSharingMap controller;
    LocationSettingsClickListener(LocationSharingMap controller) {
        this.controller = controller;
    }
    @Override
    public void onClick(View v) {
        Intent settingsIntent = new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        controller.host.getActivity().startActivity(settingsIntent);
    }
}
