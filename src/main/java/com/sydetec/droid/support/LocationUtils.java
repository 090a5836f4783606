/*
 * Location helpers for display and map drawing: distances formatted for people, a toast and a
 * settings shortcut, a 25-metre movement test, and the spherical formula for the point at a given
 * distance and bearing.
 */
package com.sydetec.droid.support;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.provider.Settings;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

public class LocationUtils {
	private static final double EARTH_RADIUS_METERS = 6371000;

	/** "350 m" below a kilometre, else "1.2 km". */
	public static String formatDistance(double meters) {
		if (meters < 1000) {
			// 999.6 shows as "1000 m", because the switch to km is decided before rounding.
			return Math.round(meters) + " m";
		}
		// Locale.US keeps a dot as the decimal mark; 1250 gives "1.3 km".
		return String.format(Locale.US, "%.1f km", meters / 1000);
	}

	public static void showLocationUnavailable(Activity activity) {
		Toast.makeText(activity, "Your location is not available yet. Please try again.", Toast.LENGTH_LONG).show();
	}

	public static void showLocationSettings(Activity activity) {
		activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
	}

	public static float distanceBetween(Location from, Location to) {
		return from.distanceTo(to);
	}

	/** A first fix, or one at least 25 m (the map's update distance) from the last. */
	public static boolean isSignificantMove(Location location, Location last) {
		return last == null || location.distanceTo(last) >= 25;
	}

	/** The point the given distance away from the centre along the bearing (degrees from north). */
	public static LatLng pointAtBearing(LatLng center, double radiusMeters, double bearingDeg) {
		// Angular distance in radians on a sphere of the mean Earth radius: 6371 m gives 0.001.
		double d = radiusMeters / EARTH_RADIUS_METERS;
		double b = Math.toRadians(bearingDeg);
		double lat1 = Math.toRadians(center.latitude);
		double lng1 = Math.toRadians(center.longitude);
		double lat2 = Math.asin(Math.sin(lat1) * Math.cos(d) + Math.cos(lat1) * Math.sin(d) * Math.cos(b));
		// Longitude is not wrapped, so points across the antimeridian can fall outside -180 to
		// 180.
		double lng2 = lng1 + Math.atan2(Math.sin(b) * Math.sin(d) * Math.cos(lat1), Math.cos(d) - Math.sin(lat1) * Math.sin(lat2));
		return new LatLng(Math.toDegrees(lat2), Math.toDegrees(lng2));
	}
}
