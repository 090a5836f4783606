/*
 * Robolectric tests check that SingleLocationListener, given the application and a callback,
 * reports exactly one result. With GPS enabled and permission granted, that result is the first
 * simulated fix. It is null when no provider is enabled, or when no fix arrives before the
 * request's time limit. Each test collects callback arguments in a list and idles the main looper
 * before asserting, so queued callbacks have run.
 */
package com.sydetec.droid.common.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class SingleLocationListenerTest {

    @Test
    public void oneShotRequestDeliversTheDevicesFixOnce() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(LocationManager.class));
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        List<Location> delivered = new ArrayList<>();

        new SingleLocationListener(app, location -> { delivered.add((Location) location); return null; });
        // Running queued main-looper work before the first fix is simulated lets anything the
        // constructor posted be in place when the fix arrives.
        shadowOf(Looper.getMainLooper()).idle();
        lm.simulateLocation(fix(12.97, 77.59));
        // This second, different fix must never reach the callback; the size check of 1 and the
        // 12.97 latitude below show that only the first was delivered.
        lm.simulateLocation(fix(13.01, 77.60));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, delivered.size());
        // A 1e-9 tolerance compares the doubles without relying on exact equality.
        assertEquals(12.97, delivered.get(0).getLatitude(), 1e-9);
        assertEquals(77.59, delivered.get(0).getLongitude(), 1e-9);
    }

    @Test
    public void noEnabledProviderDeliversNull() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(LocationManager.class));
        // Both providers are off and no permission is granted here, yet the callback must still
        // fire once, with null.
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        List<Location> delivered = new ArrayList<>();

        new SingleLocationListener(app, location -> { delivered.add((Location) location); return null; });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, delivered.size());
        assertNull(delivered.get(0));
    }

    @Test
    public void noFixBeforeTheRequestExpiresDeliversNull() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(LocationManager.class));
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        List<Location> delivered = new ArrayList<>();

        // Indoors: the provider is on, but no fix comes within the request's five seconds.
        new SingleLocationListener(app, location -> { delivered.add((Location) location); return null; });
        // Advancing the looper clock by six seconds runs any work scheduled up to one second past
        // the five-second limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertEquals(1, delivered.size());
        assertNull(delivered.get(0));
    }

    private static Location fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Stamping the current time replaces the default timestamp of zero, so the fix carries a
        // recent time.
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
