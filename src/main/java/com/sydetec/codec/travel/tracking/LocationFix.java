package com.sydetec.codec.travel.tracking;

/**
 * A located place, as the police and hospital lists send it: its distance from the asker in km
 * (accuracy, also read as value), address (provider), name (type) and position.
 */
public class LocationFix {
    private Double accuracy;
    private String provider;
    private String type;
    private Double latitude;
    private Double longitude;

    public void setAccuracy(Double accuracy){
        this.accuracy = accuracy;
    }

    public void setProvider(String provider){
        this.provider = provider;
    }

    public void setType(String type){
        this.type = type;
    }

    public void setLatitude(Double latitude){
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude){
        this.longitude = longitude;
    }

    public Double getAccuracy(){
        return this.accuracy;
    }

    public String getProvider(){
        return this.provider;
    }

    public String getType(){
        return this.type;
    }

    public Double getLatitude(){
        return this.latitude;
    }

    public Double getLongitude(){
        return this.longitude;
    }

    public Double getDistanceKm(){
        return getAccuracy();
    }

    public Double getValue(){
        return getAccuracy();
    }

    public String getAddress(){
        return getProvider();
    }

    public String getName(){
        return getType();
    }
}
