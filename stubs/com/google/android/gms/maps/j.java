// Stand-in for Play services maps' SupportMapFragment under its short name j (b() is getMap).
package com.google.android.gms.maps;

public interface j {
    c b();
}
