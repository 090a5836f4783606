/*
 * Keeps the Walk With Me settings: enabled flag, update interval, distance threshold, last
 * reported location, last notify time and the time the feature was enabled. A caller checks
 * isDueForNotify and hasMovedFarEnough, then calls recordLocation to save the new position and
 * time. setEnabled(false) zeroes the saved location and time, and a location of 0,0 counts as
 * unset. create and getInstance each return a new object over the same keys.
 */
package com.sydetec.droid.sos.settings;

import android.location.Location;

import com.sydetec.droid.common.registry.PreferenceSection;

/**
 * tracks "WalkWithMe" enabled flag and location from last such time
 */
public class WalkWithMePrefs extends PreferenceSection {
    private WalkWithMePrefs() { super("Sos"); };
    public static WalkWithMePrefs create() { return new WalkWithMePrefs(); }
    public static WalkWithMePrefs getInstance() { return create(); }
    public void configure(final FreqInterval freq, final ProximityRadius prox) {
        this.putInt("wwmFreqSecs", freq.seconds);
        this.putInt("wwmDistance", prox.meters);
    }
    public void setEnabled(final boolean flag) {
        this.putBoolean("wwmEnabled",  flag);
        // reset saved location just to be sure
        if ( !flag ) {
            // Latitude and longitude of 0,0 act as the unset marker that hasMovedFarEnough checks.
            this.putFloat("wwmLastLat",  0f);
            this.putFloat("wwmLastLng",  0f);
            this.putLong("wwmLastNotifTime",  0);
        }
    }
    public boolean hasMovedFarEnough(final Location newPos) {
        if ( isEnabled() ) {
            final float wwmlat = this.getFloat("wwmLastLat", 0f);
            final float wwmlng = this.getFloat("wwmLastLng", 0f);
            final Location prevPos = new Location("Fused");
            prevPos.setLatitude(wwmlat);
            prevPos.setLongitude(wwmlng);
            // previous setting was reset by preference
            if ( wwmlat == 0 && wwmlng == 0 ) {
                final float newlat = (float)newPos.getLatitude();
                final float newlng = (float)newPos.getLongitude();
                this.putFloat("wwmLastLat", newlat);
                this.putFloat("wwmLastLng", newlng);
                prevPos.setLatitude(newlat);
                prevPos.setLongitude(newlng);
            }
            // For example, a move of 1200 m against the default 1000 m threshold returns true.
            return prevPos.distanceTo(newPos) >= getDistanceMeters();
        } else {
            return false;
        }
    }
    ///////////////////// getters ////////////////////////
    ///////////////////// getters ////////////////////////
    ///////////////////// getters ////////////////////////
    public FreqInterval getFrequency() { return FreqInterval.fromSeconds(getFrequencySecs()); }
    /**
     * Saves the position together with the current time, so the next isDueForNotify measures its
     * interval from this call.
     */
    public void recordLocation(final Location newPos) {
        this.putFloat("wwmLastLat", (float)newPos.getLatitude());
        this.putFloat("wwmLastLng", (float)newPos.getLongitude());
        this.putLong("wwmLastNotifTime",  System.currentTimeMillis());
    }
    public ProximityRadius getDistance() {           return ProximityRadius.fromMeters(getDistanceMeters()); }
    /**
     * The defaults are 900 s for the interval and 1000 m for the distance.
     */
    public int getFrequencySecs() { return this.getInt("wwmFreqSecs", FreqInterval.MINS15.seconds); }
    public int getDistanceMeters() { return this.getInt("wwmDistance", ProximityRadius.KM1.meters); }
    public long getLastNotifTime() { return this.getLong("wwmLastNotifTime",  0); }
    public boolean isEnabled()   { return this.getBoolean("wwmEnabled",  false); }
    public boolean isDueForNotify() {
        if ( !isEnabled() ) return false;
        final int bucketSizeSecs = getFrequencySecs();
        final long lastNotifyTime = getLastNotifTime();
        // The first notification waits one full interval from the enabled time. If markEnabledNow
        // was never called, getEnabledTime returns the current time, so the send time is always
        // ahead and this returns false.
        if ( lastNotifyTime == 0 )  {
            final long sendTime = getEnabledTime()+bucketSizeSecs*1000L;
            if ( System.currentTimeMillis() < sendTime ) return false;
        } else if (  (System.currentTimeMillis()-lastNotifyTime)/1000 < bucketSizeSecs ) {
            return false;
        }
        return true;
    }
    /**
     * Sets the starting point that isDueForNotify uses for the first interval.
     */
    public void markEnabledNow() { this.putLong("wwmEnabledTime", System.currentTimeMillis()); }
    public long getEnabledTime()  { return this.getLong("wwmEnabledTime",  System.currentTimeMillis()); }
}
