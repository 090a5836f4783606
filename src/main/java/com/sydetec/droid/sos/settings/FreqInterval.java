/*
 * Lists the selectable time intervals, each with a display label and its length in seconds, and
 * maps a stored seconds value back to its constant.
 */
package com.sydetec.droid.sos.settings;

public enum FreqInterval {
    MINS15("15 mins", 15)
    ,MINS30("30 mins", 30)
    ,MINS60("1 hour", 60)
    ,MINS90("1 hour, 30 mins", 90)
    ,MIN120("2 hours", 120)
    ;
    public final String label;
    public final int seconds;
    private FreqInterval(final String k, final int mins) {
        this.label = k;
        // Built from minutes but stored as seconds, so MINS90 gives 90*60 = 5400.
        this.seconds = mins*60;
    }
    public static FreqInterval fromSeconds(final int thisSecs) {
        for( FreqInterval r : values() ) {
            if ( r.seconds == thisSecs ) {
                return r;
            }
        }
        // Any value that matches no constant, such as 0 or 1000, falls back to MINS30.
        return MINS30;
    }
    public String getLabel() { return label; }
}
