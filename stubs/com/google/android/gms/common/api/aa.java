// Stand-in for Play services' ResultCallback under its short name aa.
package com.google.android.gms.common.api;

public interface aa {
    void a(z result);
}
