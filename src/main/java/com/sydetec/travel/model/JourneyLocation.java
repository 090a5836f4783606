/*
 * Carries one safety report through the codecs. setMessage and setSafe are aliases that write into
 * journeyCode and home, so a decoded report exposes the message through getJourneyCode and the
 * answer through getHome. All four fields are boxed, so each one reads as null until it is set.
 */
package com.sydetec.travel.model;

/**
 * The "Are you safe?" report: the user's answer (home: safe), their message (journeyCode) and the
 * fix, which stays null when location is off.
 */
public class JourneyLocation extends BaseRecord {
    private String journeyCode;
    private Double latitude;
    private Double longitude;
    private Boolean home;

    public void setJourneyCode(String journeyCode){
        this.journeyCode = journeyCode;
    }

    /**
     * The message has no field of its own. It overwrites journeyCode, so calling both setters
     * keeps only whichever value was set last.
     */
    public void setMessage(String message){
        setJourneyCode(message);
    }

    public void setLatitude(Double latitude){
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude){
        this.longitude = longitude;
    }

    public void setHome(Boolean home){
        this.home = home;
    }

    /**
     * The primitive argument is boxed, so after this call home is never null.
     */
    public void setSafe(boolean safe){
        setHome(safe);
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

    public Boolean getHome(){
        return this.home;
    }
}
