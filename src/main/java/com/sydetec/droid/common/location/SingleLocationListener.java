package com.sydetec.droid.common.location;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.q;
import com.google.android.gms.common.api.r;
import com.google.android.gms.common.api.t;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.g;
import com.google.android.gms.location.i;
import com.sydetec.util.Defaults;
import com.sydetec.util.ThrowingMapper;

public class SingleLocationListener implements r, t, g {

    protected p                 apiClient;
    protected LocationRequest   locationRequest;
    protected ThrowingMapper    callback;
    private long                interval = 5000;
    private boolean             highAccuracy = true;

    @SuppressWarnings("unchecked")
    public SingleLocationListener(Context context, ThrowingMapper callback) {
        this.callback = callback;
        connect(context);
    }

    @SuppressWarnings("unchecked")
    public SingleLocationListener(Context context, ThrowingMapper callback, boolean highAccuracy) {
        this.callback = callback;
        this.highAccuracy = highAccuracy;
        connect(context);
    }

    @Override
    public void a(Bundle bundle) {
        requestUpdates();
    }

    @Override
    public void a(int i) {}

    @Override
    public void a(Location location) {
        i.b.a(this.apiClient, this);
        if( this.apiClient.d() ) this.apiClient.c();
        deliverLocation(location);
    }

    @Override
    public void a(ConnectionResult connectionResult) {
        deliverLocation(null);
    }

    private void requestUpdates() {
        this.locationRequest = LocationRequest.a();
        if( highAccuracy ) {
            this.locationRequest.a(LocationRequest.PRIORITY_HIGH_ACCURACY);
        } else {
            this.locationRequest.a(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        }
        this.locationRequest.a(5000L);
        this.locationRequest.b(2000L);
        this.locationRequest.b(1);
        this.locationRequest.c(this.interval);

        i.b.a(this.apiClient, this.locationRequest, this).a(new LocationStatusCallback(this));
    }

    private void connect(Context androidContext) {
        try {
            this.apiClient = new q(androidContext).
                    a((r)this).
                    a((t)this).
                    a(i.a).
                    b();
            this.apiClient.b();
        } catch(Throwable ex) {
            Defaults.printError(ex);
        }
    }

    final void deliverLocation(Location location) {
        if( this.callback!=null ) {
            try { this.callback.apply(location); this.callback = null; } catch(Throwable th) { Defaults.printError(th); }
        }
    }
}
