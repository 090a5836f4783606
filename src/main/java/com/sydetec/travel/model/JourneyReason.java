/*
 * Attaches a free-text reason to a journey, identified by its journey code, on top of BaseRecord.
 */
package com.sydetec.travel.model;

public class JourneyReason extends BaseRecord {
    private String journeyCode;
    /**
     * reason is stored as given, with no length or null check.
     */
    private String reason;

    public void setJourneyCode(String journeyCode){
        this.journeyCode = journeyCode;
    }

    public void setReason(String reason){
        this.reason = reason;
    }

    public String getJourneyCode(){
        return this.journeyCode;
    }

    public String getReason(){
        return this.reason;
    }

    @Override
    public String toString(){
        // Prints both fields but not the inherited timestamp.
        return new StringBuffer()
                        .append(" journeyCode:"+getJourneyCode()+",")
                        .append(" reason:"+getReason()+",")
                        .toString();
    }
}
