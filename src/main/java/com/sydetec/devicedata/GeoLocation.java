/*
 * Extends DeviceRecord with a latitude and longitude pair held as nullable Double values.
 */
package com.sydetec.devicedata;

public class GeoLocation extends DeviceRecord{

    private Double latitude;
    private Double longitude;

    public Double getLatitude() { return latitude; }
    public void setLatitude(Double latitude) { this.latitude = latitude; }
    public Double getLongitude() { return longitude; }
    public void setLongitude(Double longitude) { this.longitude = longitude; }

    /**
     * Doubles print through Double.toString, so 1.5 shows as 1.5 and an unset value shows as null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(" latitude:"+getLatitude()+",");
        sb.append(" longitude:"+getLongitude()+",");
        return sb.toString();
    }
}
