/*
 * Orders LocationFix objects by ascending distance in kilometres. compare casts both raw
 * arguments, so any other type fails with ClassCastException.
 */
package com.sydetec.droid.eventslider;

import java.util.Comparator;

import com.sydetec.codec.travel.tracking.LocationFix;

public class ValueComparator implements Comparator{
    
    public int compareValues(LocationFix x, LocationFix y){
        // Returns 1, -1 or 0. For example, 2.5 km against 4.0 km gives -1.
        return x.getDistanceKm().doubleValue()>y.getDistanceKm().doubleValue()?1:(x.getDistanceKm().doubleValue()<y.getDistanceKm().doubleValue()?-1:0);
    }
    
    @Override
    public int compare(Object x, Object y){
        return compareValues((LocationFix)x,(LocationFix)y);
    }
}
