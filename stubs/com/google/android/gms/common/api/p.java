// Stand-in for Play services' GoogleApiClient under its short name p: a connection to the device's LocationManager (b() connect, c() disconnect, d() isConnected).
package com.google.android.gms.common.api;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class p {
    private final Context context;
    private final List<r> connectionCallbacks;
    private final List<t> failureListeners;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Object, LocationListener> updates = new HashMap<>();
    private boolean connecting;
    private boolean connected;

    p(Context context, List<r> connectionCallbacks, List<t> failureListeners) {
        this.context = context;
        this.connectionCallbacks = connectionCallbacks;
        this.failureListeners = failureListeners;
    }

    /** Connects on the main thread's next turn, as the real client answers asynchronously. */
    public void b() {
        if (connecting || connected) {
            return;
        }
        connecting = true;
        handler.post(() -> {
            if (!connecting) {
                return;
            }
            connecting = false;
            int code = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
            if (code != ConnectionResult.SUCCESS) {
                for (t listener : failureListeners) {
                    listener.a(new ConnectionResult(code));
                }
                return;
            }
            connected = true;
            for (r callbacks : connectionCallbacks) {
                callbacks.a((Bundle) null);
            }
        });
    }

    public void c() {
        connecting = false;
        connected = false;
        for (Object key : updates.keySet().toArray()) {
            removeUpdates(key);
        }
    }

    public boolean d() {
        return connected;
    }

    /** The device's location service while connected, else null. */
    public LocationManager locationManager() {
        return connected ? (LocationManager) context.getSystemService(Context.LOCATION_SERVICE) : null;
    }

    /** Registers updates for the code's listener (replacing earlier ones) until removed, disconnected or expired. */
    public void addUpdates(Object key, String provider, long minTime, float minDistance, LocationListener listener, long expiresAfter) {
        removeUpdates(key);
        locationManager().requestLocationUpdates(provider, minTime, minDistance, listener, Looper.getMainLooper());
        updates.put(key, listener);
        if (expiresAfter > 0) {
            handler.postDelayed(() -> {
                if (updates.get(key) == listener) {
                    removeUpdates(key);
                }
            }, expiresAfter);
        }
    }

    public void removeUpdates(Object key) {
        LocationListener listener = updates.remove(key);
        if (listener != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
        }
    }
}
