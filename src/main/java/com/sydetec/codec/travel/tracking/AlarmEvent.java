/*
 * Mutable audit event on BaseRecord; every field is boxed or a string and stays null until set.
 * The four alias getters read through the other getters, so they always agree with them.
 */
package com.sydetec.codec.travel.tracking;

import com.sydetec.travel.model.BaseRecord;

/**
 * An alarm or other audit event at a place. The events download reads it under other names: time
 * (timestamp), description (message), address (title) and entityId (the record id).
 */
public class AlarmEvent extends BaseRecord {
    private String title;
    /**
     * Null until setAlarm; setAlarm takes a primitive, so once set the field holds true or false.
     */
    private Boolean alarm;
    /**
     * Latitude and longitude are boxed so that a missing position stays null instead of reading as
     * 0.
     */
    private Double latitude;
    private Double longitude;
    private String message;
    private String type;

    public void setTitle(String title){
        this.title = title;
    }

    public void setAlarm(boolean alarm){
        this.alarm = alarm;
    }

    public void setLatitude(Double latitude){
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude){
        this.longitude = longitude;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public void setType(String type){
        this.type = type;
    }

    public String getTitle(){
        return this.title;
    }

    public Double getLatitude(){
        return this.latitude;
    }

    public Double getLongitude(){
        return this.longitude;
    }

    public String getMessage(){
        return this.message;
    }

    public String getType(){
        return this.type;
    }

    public Long getTime(){
        return getTimestamp();
    }

    public Long getEntityId(){
        return getId();
    }

    /**
     * Goes through getMessage, so a subclass that overrides getMessage changes this value too;
     * getAddress relies on getTitle in the same way.
     */
    public String getDescription(){
        return getMessage();
    }

    public String getAddress(){
        return getTitle();
    }
}
