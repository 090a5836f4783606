/*
 * Connection listener for the map controller's location client. Once connected, it builds a
 * location request, stores it on the controller and subscribes the controller itself to fused
 * updates, so fixes arrive in the controller's onLocationChanged. A failed connection either
 * launches the platform's resolution flow or shows the services error dialog against the host
 * activity.
 */
package com.sydetec.droid.common.location;

import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

class LocationConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{
    final LocationSharingMap controller;
    LocationConnectionCallbacks(LocationSharingMap controller) {
        this.controller = controller;
    }

    @Override
    public void onConnected(Bundle bundle) {
        requestLocation();
    }

    private void requestLocation() {
        // Replaces the request the controller built in its constructor with identical settings:
        // balanced power, 5 s interval, 2 s fastest, 25 m minimum displacement.
        controller.locationRequest = LocationRequest.create();
        controller.locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        controller.locationRequest.setInterval(5000L);
        controller.locationRequest.setFastestInterval(2000L);
        controller.locationRequest.setSmallestDisplacement(25.0F);
        com.google.android.gms.location.LocationServices.FusedLocationApi.requestLocationUpdates(controller.apiClient, controller.locationRequest,
                controller);
    }

    @Override
    public void onConnectionSuspended(int i) {}

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // The resolution result returns to the host activity under request code 9000; with no
        // resolution, the error dialog uses request code 11.
        if (connectionResult.hasResolution()) {
            try {
                connectionResult.startResolutionForResult(controller.host.getActivity(), 9000);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            int errorCode = connectionResult.getErrorCode();
            com.google.android.gms.common.GooglePlayServicesUtil.getErrorDialog(errorCode,
                    controller.host.getActivity(), 11).show();
        }
    }
}
