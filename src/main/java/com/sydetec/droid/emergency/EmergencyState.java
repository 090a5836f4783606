/*
 * Immutable: both counts are fixed by the constructor, and getContactCount returns the first as
 * given.
 */
package com.sydetec.droid.emergency;

/**
 * Counts shown at the top of the SOS settings screens.
 */
public class EmergencyState {
    private final int contactCount;
    private final int walkContactCount;

    public EmergencyState(int contactCount,int walkContactCount){
        this.contactCount=contactCount;
        this.walkContactCount=walkContactCount;
    }

    public int getContactCount(){ return contactCount; }
}
