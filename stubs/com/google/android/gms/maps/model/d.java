// Stand-in for Play services maps' Circle under its short name d (a(LatLng) setCenter, a() center, b() radius).
package com.google.android.gms.maps.model;

public final class d {
    private LatLng center;
    private final double radius;

    public d(CircleOptions options) {
        this.center = options.center;
        this.radius = options.radius;
    }

    public void a(LatLng center) {
        this.center = center;
    }

    public LatLng a() {
        return center;
    }

    public double b() {
        return radius;
    }
}
