package com.sydetec.droid.common.location;

import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.r;
import com.google.android.gms.common.api.t;
import com.google.android.gms.location.LocationRequest;

class LocationConnectionCallbacks implements r, t{
    final LocationSharingMap controller;
    LocationConnectionCallbacks(LocationSharingMap controller) {
        this.controller = controller;
    }

    @Override
    public void a(Bundle bundle) {
        requestLocation();
    }

    private void requestLocation() {
        controller.locationRequest = LocationRequest.a();
        controller.locationRequest.a(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        controller.locationRequest.a(5000L);
        controller.locationRequest.b(2000L);
        controller.locationRequest.a(25.0F);
        com.google.android.gms.location.i.b.a(controller.apiClient, controller.locationRequest,
                controller);
    }

    @Override
    public void a(int i) {}

    @Override
    public void a(ConnectionResult connectionResult) {
        if (connectionResult.a()) {
            try {
                connectionResult.a(controller.host.getActivity(), 9000);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            int errorCode = connectionResult.c();
            com.google.android.gms.common.GooglePlayServicesUtil.getErrorDialog(errorCode,
                    controller.host.getActivity(), 11).show();
        }
    }
}
