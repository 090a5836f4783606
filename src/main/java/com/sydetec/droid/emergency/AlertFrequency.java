/*
 * Defines four alert rate levels, each a maximum count within a window set in milliseconds and
 * shown in whole seconds, plus a lookup that turns a stored ordinal back into a level.
 */
package com.sydetec.droid.emergency;

public enum AlertFrequency{
    Low(6,5000),
    Medium(5,5000),
    High(4,5000),
    Very(3,5000);
    public final int maxCount;
    public final int windowSeconds;
    private final int windowMillis;
    private AlertFrequency(int maxCount,int windowMilis){
        this.maxCount=maxCount;
        this.windowMillis=windowMilis;
        // Integer division turns 5000 ms into 5 seconds.
        this.windowSeconds=windowMilis/1000;
    }

    public static AlertFrequency fromOrdinal(int ordinal){
        for(AlertFrequency f : AlertFrequency.values()){
            if(f.ordinal()==ordinal)
                return f;
        }
        // An unknown ordinal, such as 7 or -1, falls back to High.
        return AlertFrequency.High;
    }
    @Override public String toString(){ return String.format("%d times within %d seconds",maxCount,windowSeconds); }
}
