/*
 * Lists the selectable distance radii in metres with display labels, looks one up from a stored
 * metre value, and tells whether it lies within one kilometre.
 */
package com.sydetec.droid.sos.settings;

/** distance radius in metres */
public enum ProximityRadius {
    MTS500("500 metres", 500)
   ,KM1 ("1 km", 1000)
   ,KM2 ("2.5 km", 2500)
   ,KM5 ("5 km", 5000)
   ,KM10("10 km", 10000)
   ,KM25("25 km", 25000)
   ;
    public final int meters;
    public final String label;
    private ProximityRadius(final String k, final int meters) {
        this.label = k;
        this.meters = meters;
    }
    public static ProximityRadius fromMeters(final int thisMeters) {
        for( ProximityRadius r : values() ) {
            if ( r.meters == thisMeters ) {
                return r;
            }
        }
        // Values that match no constant, for example 750, map to KM5 (5000 m).
        return KM5;
    }
    public String getLabel() { return label; }
    /**
     * The bound is inclusive, so KM1 at exactly 1000 m counts as within one kilometre.
     */
    public boolean isWithinOneKm() { return meters <= 1000; }
    public boolean isBeyondOneKm() { return !isWithinOneKm(); }
}
