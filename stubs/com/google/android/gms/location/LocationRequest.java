// Stand-in for Play services' LocationRequest: what the fused API asks of the LocationManager (short setter names as the callers use them).
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    long interval;
    long fastestInterval;
    float smallestDisplacement;
    int numUpdates;
    long expirationDuration;

    /** create */
    public static LocationRequest a() {
        return new LocationRequest();
    }

    /** setPriority */
    public LocationRequest a(int priority) {
        this.priority = priority;
        return this;
    }

    /** setInterval */
    public LocationRequest a(long millis) {
        this.interval = millis;
        return this;
    }

    /** setFastestInterval */
    public LocationRequest b(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    /** setSmallestDisplacement */
    public LocationRequest a(float meters) {
        this.smallestDisplacement = meters;
        return this;
    }

    /** setNumUpdates */
    public LocationRequest b(int count) {
        this.numUpdates = count;
        return this;
    }

    /** setExpirationDuration */
    public LocationRequest c(long millis) {
        this.expirationDuration = millis;
        return this;
    }
}
