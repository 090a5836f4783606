/*
 * Adds latitude, longitude and a type string to the BaseRecord header; TripSession builds on it.
 */
package com.sydetec.codec.travel.tracking;

import com.sydetec.travel.model.BaseRecord;

/**
 * A typed position at a time.
 */
public class LocationPoint extends BaseRecord {
    private Double latitude;
    private Double longitude;
    /**
     * Free text; nothing here limits its values. All three fields stay null until set.
     */
    private String type;

    public void setLatitude(Double latitude){
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude){
        this.longitude = longitude;
    }

    public void setType(String type){
        this.type = type;
    }

    public Double getLatitude(){
        return this.latitude;
    }

    public Double getLongitude(){
        return this.longitude;
    }

    public String getType(){
        return this.type;
    }
}
