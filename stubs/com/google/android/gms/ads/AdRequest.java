// Stand-in for Play services' AdRequest and its Builder; build() makes the request (no ad network here).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
