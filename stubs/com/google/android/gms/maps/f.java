// Stand-in for Play services maps' InfoWindowAdapter under its short name f (a getInfoWindow, b getInfoContents).
package com.google.android.gms.maps;

import android.view.View;

public interface f {
    View a(com.google.android.gms.maps.model.f marker);
    View b(com.google.android.gms.maps.model.f marker);
}
