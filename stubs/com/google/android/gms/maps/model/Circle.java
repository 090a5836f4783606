// Stand-in for Play services maps' Circle.
package com.google.android.gms.maps.model;

public final class Circle {
    private LatLng center;
    /**
     * No setRadius here, unlike Play services' Circle.
     */
    private final double radius;

    public Circle(CircleOptions options) {
        this.center = options.center;
        this.radius = options.radius;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }
}
