/*
 * Holds a commute setup: an office and a home location, each with an address, coordinates and
 * departure and arrival times, plus tracking days, a last sync time and a destination radius. It
 * adds these to BaseRecord, and CommuteSettingsMapper writes and reads all thirteen in a fixed
 * order.
 */
package com.sydetec.travel.model;

public class CommuteSettings extends BaseRecord {
    /**
     * The office fields and the home fields below form two parallel groups of five: address,
     * latitude, longitude, departure time and arrival time.
     */
    private String officeAddress;
    private Double officeLatitude;
    private Double officeLongitude;
    /**
     * Times are kept as strings; this class neither parses them nor checks their format.
     */
    private String officeDepartureTime;
    private String officeArrivalTime;
    private String homeAddress;
    private Double homeLatitude;
    private Double homeLongitude;
    private String homeDepartureTime;
    private String homeArrivalTime;
    /**
     * trackingDays is a single string; nothing here defines or checks how days are encoded in it.
     */
    private String trackingDays;
    /**
     * lastSyncTime and destRadius are the only fields the mapper passes through Defaults before
     * writing; the other numeric fields are unboxed directly and must be set.
     */
    private Long lastSyncTime;
    private Integer destRadius;

    /**
     * Setters and getters are interleaved rather than grouped; each one only assigns or returns
     * its field, with no validation.
     */
    public void setOfficeLatitude(Double officeLatitude){
        this.officeLatitude = officeLatitude;
    }

    public void setDestRadius(Integer destRadius){
        this.destRadius = destRadius;
    }

    public void setOfficeAddress(String officeAddress){
        this.officeAddress = officeAddress;
    }

    public void setOfficeLongitude(Double officeLongitude){
        this.officeLongitude = officeLongitude;
    }

    public void setLastSyncTime(Long lastSyncTime){
        this.lastSyncTime = lastSyncTime;
    }

    public void setOfficeDepartureTime(String officeDepartureTime){
        this.officeDepartureTime = officeDepartureTime;
    }

    public String getOfficeAddress(){
        return this.officeAddress;
    }

    public void setHomeLatitude(Double homeLatitude){
        this.homeLatitude = homeLatitude;
    }

    public void setOfficeArrivalTime(String officeArrivalTime){
        this.officeArrivalTime = officeArrivalTime;
    }

    public Double getOfficeLatitude(){
        return this.officeLatitude;
    }

    public void setHomeLongitude(Double homeLongitude){
        this.homeLongitude = homeLongitude;
    }

    public void setHomeAddress(String homeAddress){
        this.homeAddress = homeAddress;
    }

    public Double getOfficeLongitude(){
        return this.officeLongitude;
    }

    public void setHomeDepartureTime(String homeDepartureTime){
        this.homeDepartureTime = homeDepartureTime;
    }

    public String getOfficeDepartureTime(){
        return this.officeDepartureTime;
    }

    public void setHomeArrivalTime(String homeArrivalTime){
        this.homeArrivalTime = homeArrivalTime;
    }

    public String getOfficeArrivalTime(){
        return this.officeArrivalTime;
    }

    public void setTrackingDays(String trackingDays){
        this.trackingDays = trackingDays;
    }

    public String getHomeAddress(){
        return this.homeAddress;
    }

    public Double getHomeLatitude(){
        return this.homeLatitude;
    }

    public Double getHomeLongitude(){
        return this.homeLongitude;
    }

    public String getHomeDepartureTime(){
        return this.homeDepartureTime;
    }

    public String getHomeArrivalTime(){
        return this.homeArrivalTime;
    }

    public String getTrackingDays(){
        return this.trackingDays;
    }

    public Long getLastSyncTime(){
        return this.lastSyncTime;
    }

    public Integer getDestRadius(){
        return this.destRadius;
    }

    @Override
    public String toString(){
        // Prints all thirteen fields in declaration order as " name:value,", with unset fields
        // shown as null; nothing inherited from BaseRecord is included.
        return new StringBuffer()
                        .append(" officeAddress:"+getOfficeAddress()+",")
                        .append(" officeLatitude:"+getOfficeLatitude()+",")
                        .append(" officeLongitude:"+getOfficeLongitude()+",")
                        .append(" officeDepartureTime:"+getOfficeDepartureTime()+",")
                        .append(" officeArrivalTime:"+getOfficeArrivalTime()+",")
                        .append(" homeAddress:"+getHomeAddress()+",")
                        .append(" homeLatitude:"+getHomeLatitude()+",")
                        .append(" homeLongitude:"+getHomeLongitude()+",")
                        .append(" homeDepartureTime:"+getHomeDepartureTime()+",")
                        .append(" homeArrivalTime:"+getHomeArrivalTime()+",")
                        .append(" trackingDays:"+getTrackingDays()+",")
                        .append(" lastSyncTime:"+getLastSyncTime()+",")
                        .append(" destRadius:"+getDestRadius()+",")
                        .toString();
    }
}
