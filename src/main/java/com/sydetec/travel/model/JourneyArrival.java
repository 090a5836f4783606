/*
 * Records an arrival on a journey, adding a journey code, a position and a reached-destination
 * flag to BaseRecord; JourneyArrivalMapper encodes it.
 */
package com.sydetec.travel.model;

public class JourneyArrival extends BaseRecord {
    /**
     * journeyCode ties the arrival to a journey; the mapper writes it last even though it is
     * declared first.
     */
    private String journeyCode;
    /**
     * The coordinates and the flag are boxed, and the mapper unboxes all three, so each must be
     * set before encoding.
     */
    private Double latitude;
    private Double longitude;
    private Boolean reachedDestination;

    public void setReachedDestination(Boolean reachedDestination){
        this.reachedDestination = reachedDestination;
    }

    public void setLatitude(Double latitude){
        this.latitude = latitude;
    }

    public void setJourneyCode(String journeyCode){
        this.journeyCode = journeyCode;
    }

    public void setLongitude(Double longitude){
        this.longitude = longitude;
    }

    public String getJourneyCode(){
        return this.journeyCode;
    }

    public Double getLatitude(){
        return this.latitude;
    }

    public Double getLongitude(){
        return this.longitude;
    }

    public Boolean getReachedDestination(){
        return this.reachedDestination;
    }

    @Override
    public String toString(){
        // Only the four fields declared here are printed.
        return new StringBuffer()
                        .append(" journeyCode:"+getJourneyCode()+",")
                        .append(" latitude:"+getLatitude()+",")
                        .append(" longitude:"+getLongitude()+",")
                        .append(" reachedDestination:"+getReachedDestination()+",")
                        .toString();
    }
}
