// Stand-in for Play services' AdRequest.Builder under its short name d_2; a() builds the request (no ad network here).
package com.google.android.gms.ads;

public class d_2 {
    public d_2 a() {
        return this;
    }
}
