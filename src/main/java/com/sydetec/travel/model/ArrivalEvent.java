/*
 * Adds a reached-destination flag to LocationPoint; ArrivalEventMapper writes and reads both the
 * inherited fields and this flag.
 */
package com.sydetec.travel.model;

import com.sydetec.codec.travel.tracking.LocationPoint;

public class ArrivalEvent extends LocationPoint {
    private Boolean reachedDestination;

    public void setReachedDestination(Boolean reachedDestination){
        this.reachedDestination = reachedDestination;
    }

    public Boolean getReachedDestination(){
        return this.reachedDestination;
    }

    @Override
    public String toString(){
        // Only the flag is printed; none of the inherited LocationPoint fields appear.
        return new StringBuffer()
                        .append(" reachedDestination:"+getReachedDestination()+",")
                        .toString();
    }
}
