// Stand-in for Play services maps' CameraUpdateFactory under its short name b (newLatLngBounds, newLatLngZoom).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class b {
    public static a_2 a(LatLngBounds bounds, int padding) {
        return new a_2(null, 0f, bounds, padding);
    }

    public static a_2 a(LatLng target, float zoom) {
        return new a_2(target, zoom, null, 0);
    }
}
