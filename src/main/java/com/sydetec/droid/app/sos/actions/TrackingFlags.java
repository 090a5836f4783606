package com.sydetec.droid.app.sos.actions;

/**
 * Public, mutable static switches with their starting values; code in other files can change them.
 */
public class TrackingFlags {
    public static boolean enabled = true;
    public static boolean verbose = false;
    public static boolean testMode = false;
}
