/*
 * Stores a Reach On Time session in the "Sos" section: destination coordinates, address, database
 * id, radius, delay and deadline. startReachOnTime writes all of them together. isWithinRadius
 * compares a location with the saved destination, and hasTimedOut checks the deadline only while
 * the enabled flag is set. cancelReachOnTime clears only the flag and leaves the other values
 * stored. create returns a new object on each call, and every one reads the same keys.
 */
package com.sydetec.droid.sos.settings;

import android.location.Location;

import com.sydetec.tracking.model.PointOfInterest;
import com.sydetec.droid.common.registry.PreferenceSection;

/**
 * Tracks information about when ReachOnTimeFeature is enabled
 */
public class ReachOnTimePrefs extends PreferenceSection {
    private ReachOnTimePrefs() { super("Sos"); }
    public static ReachOnTimePrefs create() { return new ReachOnTimePrefs(); }

    public void startReachOnTime(final FreqInterval delay, final PointOfInterest dest, final int radiusMeters) {
        final ReachOnTimePrefs prefs = this;
        prefs.putBoolean("rotEnabled",  true);
        // The coordinates are narrowed from their numeric objects to float before they are stored.
        prefs.putFloat("rotLat", dest.getLatitude().floatValue());
        prefs.putFloat("rotLng", dest.getLongitude().floatValue());
        // The deadline is now plus the delay; MINS30 gives 1800*1000 = 1,800,000 ms, and even the
        // largest interval, 7200 s, fits in int arithmetic.
        prefs.putLong("rotTime", System.currentTimeMillis()+delay.seconds*1000);
        prefs.putInt("rotDistance", radiusMeters);
        prefs.putInt("rotDelay", delay.seconds);
        prefs.putString("rotAddress", dest.getAddressOrDefault("-"));
        prefs.putLong("rotDbId", dest.getId());
    }
    /////////////////// Getters ///////////////////////
    /////////////////// Getters ///////////////////////
    /////////////////// Getters ///////////////////////
    public boolean isWithinRadius(final Location where) {
        // When no destination was saved, the defaults place it at latitude 0, longitude 0.
        final float destLatitude  = this.getFloat("rotLat", 0f);
        final float destLongitude = this.getFloat("rotLng", 0f);
        final Location dest = new Location("Fused");
        dest.setLatitude(destLatitude);
        dest.setLongitude(destLongitude);
        // The radius bound is inclusive, and the radius is 1000 m when none was stored.
        return dest.distanceTo(where) <= getRadiusMeters();
    }
    public String getDestinationAddress() {
        return this.getString("rotAddress", "-");
    }
    public long getDestinationDbId( ) { return this.getLong("rotDbId", 0); }
    public void  cancelReachOnTime() { this.putBoolean("rotEnabled",  false); }
    public boolean isEnabled() { return this.getBoolean("rotEnabled",  false); }
    public FreqInterval getDelay() { return FreqInterval.fromSeconds(getDelaySecs()); }
    public int getDelaySecs() { return this.getInt("rotDelay", FreqInterval.MINS30.seconds); }
    public int getRadiusMeters() { return this.getInt("rotDistance", ProximityRadius.KM1.meters); }
    /// is it past the cutoff time
    public boolean hasTimedOut() {
        if ( isEnabled() ) {
            final long time = System.currentTimeMillis();
            // A missing deadline defaults to the current time, so time > cutoff is false and an
            // enabled session without a stored deadline never times out.
            final long cutoff = this.getLong("rotTime", time);
            return time > cutoff;
        } else {
            return false;
        }
    }
}
