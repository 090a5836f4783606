// Stand-in for Play services maps' CircleOptions (a(LatLng) center, a(double) radius, b(int) stroke colour, a(int) fill colour).
package com.google.android.gms.maps.model;

public class CircleOptions {
    LatLng center;
    double radius;
    int strokeColor;
    int fillColor;

    public CircleOptions a(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions a(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions b(int color) {
        this.strokeColor = color;
        return this;
    }

    public CircleOptions a(int color) {
        this.fillColor = color;
        return this;
    }
}
