// Stand-in for Play services' LocationListener under its short name g.
package com.google.android.gms.location;

import android.location.Location;

public interface g {
    void a(Location location);
}
