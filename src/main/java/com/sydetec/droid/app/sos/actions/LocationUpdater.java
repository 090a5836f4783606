/*
 * Feeds fused location fixes to a callback. Connecting the client leads to onConnected, which
 * builds a balanced-power request and subscribes this listener. Each delivered fix goes to the
 * shared callback. requestUpdates does the reverse: it unsubscribes and disconnects, but only when
 * the client is connected.
 */
package com.sydetec.droid.app.sos.actions;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.location.LocationRequest;
import com.sydetec.droid.common.location.SingleLocationListener;
import com.sydetec.util.Defaults;
import com.sydetec.util.ThrowingMapper;

public class LocationUpdater extends SingleLocationListener {
    public LocationUpdater(Context context, ThrowingMapper callback) {
        super(context,callback);
    }
    private void requestLocationUpdates() {
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(102); // balanced power accuracy
        // A new fix is only delivered after the device moves at least 70 metres.
        locationRequest.setSmallestDisplacement(70.0F);
        // 2 * 60 * 1000 = 120000 ms, a fix about every two minutes.
        locationRequest.setInterval(2 * 60 * 1000L);
        // No faster than 60000 ms, even if other clients get fixes sooner.
        locationRequest.setFastestInterval(1 * 60 * 1000L);
        com.google.android.gms.location.LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
    } // ends requestLocationUpdates
    public void requestUpdates(){
        // On a client that is not connected this does nothing.
        if(apiClient.isConnected()){
            com.google.android.gms.location.LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
            apiClient.disconnect();
        }
    }
    @Override
    public void onLocationChanged(Location location){
        // A failing callback is logged and swallowed, so it never propagates out of the location
        // delivery.
        try {
            callback.apply(location);
        }
        catch(Throwable t){
            Defaults.printError(t);
        }
    }
    @Override
    public void onConnected(Bundle bundle){
        requestLocationUpdates();
    }
} // ends LocationUpdater
