/*
 * Holds a travel time (travelMins) to a named destination for one journey, on top of BaseRecord.
 */
package com.sydetec.travel.model;

public class TravelEstimate extends BaseRecord {
    private String journeyCode;
    private String destination;
    /**
     * travelMins is boxed and TravelEstimateMapper unboxes it, so it must be set before encoding.
     */
    private Integer travelMins;

    public void setTravelMins(Integer travelMins){
        this.travelMins = travelMins;
    }

    public void setJourneyCode(String journeyCode){
        this.journeyCode = journeyCode;
    }

    public void setDestination(String destination){
        this.destination = destination;
    }

    public String getJourneyCode(){
        return this.journeyCode;
    }

    public String getDestination(){
        return this.destination;
    }

    public Integer getTravelMins(){
        return this.travelMins;
    }

    @Override
    public String toString(){
        // Prints only the three fields declared here, in declaration order, with unset ones shown
        // as null.
        return new StringBuffer()
                        .append(" journeyCode:"+getJourneyCode()+",")
                        .append(" destination:"+getDestination()+",")
                        .append(" travelMins:"+getTravelMins()+",")
                        .toString();
    }
}
