// Stand-in for Play services' client ConnectionCallbacks under its short name r (a(Bundle) connected, a(int) suspended).
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface r {
    void a(Bundle connectionHint);
    void a(int cause);
}
