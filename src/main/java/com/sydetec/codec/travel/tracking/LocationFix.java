/*
 * Plain mutable bean for one place in a list of nearby places; it has no BaseRecord header, so it
 * carries no id or timestamp. LocationFixMapper encodes it for SOS_BUILDING_V1.
 */
package com.sydetec.codec.travel.tracking;

/**
 * A located place, as the police and hospital lists send it: its distance from the asker in km,
 * address, name and position.
 */
public class LocationFix {
    /**
     * Every field is boxed or a string and stays null until set, so a missing distance or position
     * can be told apart from 0.
     */
    private Double distanceKm;
    private String address;
    private String name;
    private Double latitude;
    private Double longitude;

    public void setDistanceKm(Double distanceKm){
        this.distanceKm = distanceKm;
    }

    public void setAddress(String address){
        this.address = address;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setLatitude(Double latitude){
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude){
        this.longitude = longitude;
    }

    public Double getDistanceKm(){
        return this.distanceKm;
    }

    public String getAddress(){
        return this.address;
    }

    public String getName(){
        return this.name;
    }

    public Double getLatitude(){
        return this.latitude;
    }

    public Double getLongitude(){
        return this.longitude;
    }
}
