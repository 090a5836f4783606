// Stand-in for Play services' LocationServices: API is the API token, FusedLocationApi the fused location API, handed on to the LocationManager.
package com.google.android.gms.location;

import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;

public class LocationServices {
    public static final Api API = new Api();
    public static final FusedApi FusedLocationApi = new FusedApi();

    public static class FusedApi {
        /** The first enabled provider that fits the priority answers. */
        public PendingResult requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            LocationManager manager = client.locationManager();
            if (manager == null) {
                return new PendingResult(new Status(Status.CANCELED));
            }
            String provider = provider(manager, request.priority);
            if (provider == null) {
                return new PendingResult(new Status(Status.INTERRUPTED));
            }
            int[] left = {request.numUpdates};
            android.location.LocationListener platformListener = location -> {
                if (left[0] > 0 && --left[0] == 0) {
                    client.removeUpdates(listener);
                }
                listener.onLocationChanged(location);
            };
            long minTime = request.fastestInterval > 0 ? request.fastestInterval : request.interval;
            // Updates arrive on the main looper here; Play services' three-argument call delivers
            // them on the calling thread's looper.
            client.addUpdates(listener, provider, minTime, request.smallestDisplacement, platformListener, request.expirationDuration);
            return new PendingResult(new Status(Status.SUCCESS));
        }

        public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            client.removeUpdates(listener);
        }

        /** The newest fix any provider holds. */
        public Location getLastLocation(GoogleApiClient client) {
            LocationManager manager = client.locationManager();
            Location best = null;
            if (manager != null) {
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                }
            }
            return best;
        }

        private static String provider(LocationManager manager, int priority) {
            // Any priority other than high accuracy takes the network provider first, so Play
            // services' low-power and no-power priorities are treated as balanced in this stub.
            String[] order = priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                    ? new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                    : new String[] {LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER};
            for (String provider : order) {
                if (manager.isProviderEnabled(provider)) {
                    return provider;
                }
            }
            return null;
        }
    }
}
