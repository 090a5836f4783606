/*
 * Fixed set of reach-on-time durations, each pairing a display label with a length in minutes.
 */
package com.sydetec.droid.app.sos.actions;

import java.util.ArrayList;
import java.util.List;

public enum ReachOnTimeDuration {
    MIN_15 ("15 mins" ,15),
    MIN_30 ("30 mins" ,30),
    MIN_60 ("1 hour"  ,60),
    MIN_90 ("1.5 hours",90),
    HOUR_2 ("2 hours" ,120),
    HOUR_2ANDHALF ("2.5 hours" ,150),
    HOUR_3 ("3 hours" ,180);

    private final String label;
    public final int minutes;

    private ReachOnTimeDuration(String label,int minutes) {
        this.label = label;
        this.minutes = minutes;
    }

    /**
     * Exact, case-sensitive label match; for example "2 hours" gives HOUR_2 (120 minutes). An
     * unknown or null label falls back to MIN_60.
     */
    public static ReachOnTimeDuration fromLabel(String value){
        for(ReachOnTimeDuration item:ReachOnTimeDuration.values()){
            if(item.label.equals(value)){
               return item;
            }
        }
        return MIN_60;
    }

    /**
     * Labels in declaration order, from "15 mins" to "3 hours".
     */
    public static List getLabels(){
        List labels = new ArrayList();
        for(ReachOnTimeDuration item:ReachOnTimeDuration.values()){
            labels.add(item.label);
        }
        return labels;
    }
}
