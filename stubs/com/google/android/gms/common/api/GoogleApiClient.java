// Stand-in for Play services' GoogleApiClient: a connection to the device's LocationManager.
package com.google.android.gms.common.api;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleApiClient {
    private final Context context;
    private final List<ConnectionCallbacks> connectionCallbacks;
    private final List<OnConnectionFailedListener> failureListeners;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Object, LocationListener> updates = new HashMap<>();
    private boolean connecting;
    private boolean connected;

    GoogleApiClient(Context context, List<ConnectionCallbacks> connectionCallbacks, List<OnConnectionFailedListener> failureListeners) {
        this.context = context;
        this.connectionCallbacks = connectionCallbacks;
        this.failureListeners = failureListeners;
    }

    /** Connects on the main thread's next turn, as the real client answers asynchronously. */
    public void connect() {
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
                for (OnConnectionFailedListener listener : failureListeners) {
                    listener.onConnectionFailed(new ConnectionResult(code));
                }
                return;
            }
            connected = true;
            for (ConnectionCallbacks callbacks : connectionCallbacks) {
                callbacks.onConnected((Bundle) null);
            }
        });
    }

    public void disconnect() {
        connecting = false;
        connected = false;
        for (Object key : updates.keySet().toArray()) {
            removeUpdates(key);
        }
    }

    public boolean isConnected() {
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

    public static class Builder {
        private final Context context;
        private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failureListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            connectionCallbacks.add(callbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failureListeners.add(listener);
            return this;
        }

        /** The location API is the only one, so there is nothing to record. */
        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            // Builds even when addApi was never called; Play services' build throws when no API
            // was added.
            return new GoogleApiClient(context, connectionCallbacks, failureListeners);
        }
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);
        /**
         * This stub never calls onConnectionSuspended; Play services calls it when the service
         * connection is lost.
         */
        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
