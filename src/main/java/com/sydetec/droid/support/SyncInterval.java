/*
 * Fixed sync periods, each pairing a display label with a length given in minutes.
 */
package com.sydetec.droid.support;

public enum SyncInterval {
    MIN1    ("1 min", 1) ,
    MIN15   ("15 mins",15),
    MIN30   ("30 mins",30),
    HOUR2   ("2 hours",2*60),
    HOUR6   ("6 hours",6*60),
    HOUR12  ("12 hours",12*60),
    DAY1    ("Once a day",24*60),
    WEEK1   ("Once a Week",7*24*60)
    ;
    
    public final String label;
    public final long intervalMillis;
    
    private SyncInterval(String label, int interval){
        this.label=label;
        // Converts minutes to milliseconds in long arithmetic. For example, WEEK1 is 10080
        // minutes, giving 604800000 ms.
        this.intervalMillis=interval*60*1000L;
    }
}
