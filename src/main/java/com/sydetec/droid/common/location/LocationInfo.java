/*
 * Mutable holder for a named point, used by the map controller to pin a chosen place in place of
 * the live fix.
 */
package com.sydetec.droid.common.location;

public class LocationInfo {
    private Double latitude;
    private Double longitude;
    private String name;
    private String address;
    private Long time;
    public Double getLatitude() {
        return latitude;
    }
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }
    public void setName(String name) {
        this.name = name;
    }
    public Double getLongitude() {
        return longitude;
    }
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
    public String getName() {
        return name;
    }
    public String getAddress() {
        return address;
    }
    public Long getTime() {
        return time;
    }
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(" latitude:"+getLatitude()+",");
        buffer.append(" longitude:"+getLongitude()+",");
        buffer.append(" name:"+getName()+",");
        buffer.append(" address:"+getAddress()+",");
        buffer.append(" time:"+getTime()+",");
        return buffer.toString();
    }
}
