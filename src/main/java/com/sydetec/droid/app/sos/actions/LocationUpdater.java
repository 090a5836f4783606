package com.sydetec.droid.app.sos.actions;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.location.LocationRequest;
import com.sydetec.droid.common.location.SingleLocationListener;
import com.sydetec.util.Defaults;
import com.sydetec.util.ThrowingMapper;

/**
 * Forwards every location it is given to the callback passed in at construction.
 */
public class LocationUpdater extends SingleLocationListener {
    public LocationUpdater(Context context, ThrowingMapper callback) {
        super(context,callback);
    }
    /**
     * Builds a new request each time and replaces the one held in the inherited field. Worked
     * values: 2 * 60 * 1000 = 120000 and 1 * 60 * 1000 = 60000.
     */
    private void requestLocationUpdates() {
        locationRequest = LocationRequest.a();
        locationRequest.a(102); // balanced power accuracy
        locationRequest.a(70.0F);
        locationRequest.a(2 * 60 * 1000L);
        locationRequest.b(1 * 60 * 1000L);
        com.google.android.gms.location.i.b.a(apiClient, locationRequest, this);
    } // ends requestLocationUpdates
    public void requestUpdates(){
        if(apiClient.d()){
            com.google.android.gms.location.i.b.a(apiClient, this);
            apiClient.c();
        }
    }
    /**
     * Anything the callback throws is printed and swallowed, so a failing callback never escapes
     * location delivery.
     */
    @Override
    public void a(Location location){
        try {
            callback.apply(location);
        }
        catch(Throwable t){
            Defaults.printError(t);
        }
    }
    /**
     * Updates are requested only after the client reports it is connected.
     */
    @Override
    public void a(Bundle bundle){
        requestLocationUpdates();
    }
} // ends LocationUpdater
