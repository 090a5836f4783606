// Stand-in for Play services maps' OnInfoWindowClickListener under its short name g.
package com.google.android.gms.maps;

public interface g {
    void a(com.google.android.gms.maps.model.f marker);
}
