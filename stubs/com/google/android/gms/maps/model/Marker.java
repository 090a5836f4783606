// Stand-in for Play services maps' Marker.
package com.google.android.gms.maps.model;

/**
 * Has no setters or remove, unlike Play services' Marker.
 */
public final class Marker {
    private final LatLng position;
    private final String title;
    private final String snippet;
    final BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
