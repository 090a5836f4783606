// Stand-in for Play services maps' LatLngBounds.Builder under its short name e (a(LatLng) include, a() build).
package com.google.android.gms.maps.model;

public class e {
    private double south = Double.POSITIVE_INFINITY;
    private double north = Double.NEGATIVE_INFINITY;
    private double west = Double.POSITIVE_INFINITY;
    private double east = Double.NEGATIVE_INFINITY;

    public e a(LatLng point) {
        south = Math.min(south, point.a);
        north = Math.max(north, point.a);
        west = Math.min(west, point.b);
        east = Math.max(east, point.b);
        return this;
    }

    public LatLngBounds a() {
        if (south > north) {
            throw new IllegalStateException("no included points");
        }
        return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
    }
}
