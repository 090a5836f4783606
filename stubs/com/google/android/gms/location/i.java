// Stand-in for Play services' LocationServices under its short name i: a is the API token, b the fused location API, handed on to the LocationManager.
package com.google.android.gms.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.p;

public class i {
    public static final Api a = new Api();
    public static final FusedApi b = new FusedApi();

    public static class FusedApi {
        /** requestLocationUpdates: the first enabled provider that fits the priority answers. */
        public PendingResult a(p client, LocationRequest request, g listener) {
            LocationManager manager = client.locationManager();
            if (manager == null) {
                return new PendingResult(new Status(Status.CANCELED));
            }
            String provider = provider(manager, request.priority);
            if (provider == null) {
                return new PendingResult(new Status(Status.INTERRUPTED));
            }
            int[] left = {request.numUpdates};
            LocationListener platformListener = location -> {
                if (left[0] > 0 && --left[0] == 0) {
                    client.removeUpdates(listener);
                }
                listener.a(location);
            };
            long minTime = request.fastestInterval > 0 ? request.fastestInterval : request.interval;
            client.addUpdates(listener, provider, minTime, request.smallestDisplacement, platformListener, request.expirationDuration);
            return new PendingResult(new Status(Status.SUCCESS));
        }

        /** removeLocationUpdates */
        public void a(p client, g listener) {
            client.removeUpdates(listener);
        }

        /** getLastLocation: the newest fix any provider holds. */
        public Location a(p client) {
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
