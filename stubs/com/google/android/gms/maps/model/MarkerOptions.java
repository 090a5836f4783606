// Stand-in for Play services maps' MarkerOptions, with both its long and short setter names (a position/title/icon, b snippet).
package com.google.android.gms.maps.model;

public class MarkerOptions {
    LatLng position;
    String title;
    String snippet;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions a(LatLng position) {
        return position(position);
    }

    public MarkerOptions a(BitmapDescriptor icon) {
        return icon(icon);
    }

    public MarkerOptions a(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions b(String snippet) {
        this.snippet = snippet;
        return this;
    }
}
