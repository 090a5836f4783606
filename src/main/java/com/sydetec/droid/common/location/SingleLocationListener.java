/*
 * Obtains one device location from the fused location provider and passes it, or null, to a
 * caller-supplied callback. Construction starts the client connection, and the connected callback
 * builds a one-update request and arms a timeout on the main looper. A fix, the timeout and a
 * failed connection all end in deliverLocation, which clears the callback after a successful call
 * so later arrivals are ignored.
 */
package com.sydetec.droid.common.location;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.sydetec.util.Defaults;
import com.sydetec.util.ThrowingMapper;

public class SingleLocationListener implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    protected GoogleApiClient   apiClient;
    protected LocationRequest   locationRequest;
    protected ThrowingMapper    callback;
    /**
     * In milliseconds, this sets both the request expiration and the timeout delay, not the update
     * interval used below.
     */
    private long                interval = 5000;
    private boolean             highAccuracy = true;

    @SuppressWarnings("unchecked")
    public SingleLocationListener(Context context, ThrowingMapper callback) {
        this.callback = callback;
        // connect runs last, so the callback is in place before any connection callback can use
        // it.
        connect(context);
    }

    @SuppressWarnings("unchecked")
    public SingleLocationListener(Context context, ThrowingMapper callback, boolean highAccuracy) {
        this.callback = callback;
        this.highAccuracy = highAccuracy;
        connect(context);
    }

    @Override
    public void onConnected(Bundle bundle) {
        requestUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {}

    @Override
    public void onLocationChanged(Location location) {
        // Updates are removed and the client disconnected before delivery, so the timeout path,
        // which passes null here, releases the client too.
        LocationServices.FusedLocationApi.removeLocationUpdates(this.apiClient, this);
        if( this.apiClient.isConnected() ) this.apiClient.disconnect();
        deliverLocation(location);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A failed connection reports null at once, because no request or timeout was ever
        // started.
        deliverLocation(null);
    }

    private void requestUpdates() {
        this.locationRequest = LocationRequest.create();
        if( highAccuracy ) {
            this.locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        } else {
            this.locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        }
        this.locationRequest.setInterval(5000L);
        this.locationRequest.setFastestInterval(2000L);
        // The first fix ends the request, and the expiration of 5000 ms by default bounds the
        // wait.
        this.locationRequest.setNumUpdates(1);
        this.locationRequest.setExpirationDuration(this.interval);

        LocationServices.FusedLocationApi.requestLocationUpdates(this.apiClient, this.locationRequest, this).setResultCallback(new LocationStatusCallback(this));
        // The request ends without a word when no fix comes in time: then updates stop and null is delivered.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            // The null check skips the timeout once delivery has cleared the callback.
            @Override public void run() { if( callback!=null ) onLocationChanged(null); }
        }, this.interval);
    }

    private void connect(Context androidContext) {
        try {
            this.apiClient = new GoogleApiClient.Builder(androidContext).
                    addConnectionCallbacks(this).
                    addOnConnectionFailedListener(this).
                    addApi(LocationServices.API).
                    build();
            this.apiClient.connect();
        } catch(Throwable ex) {
            Defaults.printError(ex);
        }
    }

    final void deliverLocation(Location location) {
        if( this.callback!=null ) {
            // Setting callback to null after apply keeps later calls from reaching it, but if
            // apply throws, the error is printed and the callback stays set.
            try { this.callback.apply(location); this.callback = null; } catch(Throwable th) { Defaults.printError(th); }
        }
    }
}
