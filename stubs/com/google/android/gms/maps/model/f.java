// Stand-in for Play services maps' Marker under its short name f (a() position, b() title, c() snippet).
package com.google.android.gms.maps.model;

public final class f {
    private final LatLng position;
    private final String title;
    private final String snippet;
    final BitmapDescriptor icon;

    public f(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.icon = options.icon;
    }

    public LatLng a() {
        return position;
    }

    public String b() {
        return title;
    }

    public String c() {
        return snippet;
    }
}
