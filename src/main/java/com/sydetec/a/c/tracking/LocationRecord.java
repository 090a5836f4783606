/*
 * Carries one position fix as boxed values: latitude, longitude, accuracy, a long timestamp and an
 * identifier. Each setter stores the value and then calls the inherited onString with the field's
 * name. TrackRequestDetails extends this class, and both LocationRecordCodec and
 * TrackRequestDetailsCodec fill instances through these setters.
 */
package com.sydetec.a.c.tracking;

public class LocationRecord  extends com.sydetec.codec.HandlerBase {
	private Double latitude;
	private Double longitude;
	private Double accuracy;
	private Long date;
	private String identifier;
	public Double getLatitude() {
		return latitude;
		
	}
	public void setLatitude(Double latitude) {
		this.latitude = latitude;

		onString("latitude");
	}
	public void setDate(Long date) {
		this.date = date;

		onString("date");
	}
	public Double getLongitude() {
		return longitude;
		
	}
	public void setLongitude(Double longitude) {
		this.longitude = longitude;

		onString("longitude");
	}
	public void setIdentifier(String identifier) {
		this.identifier = identifier;

		onString("identifier");
	}
	public Double getAccuracy() {
		return accuracy;
		
	}
	public void setAccuracy(Double accuracy) {
		this.accuracy = accuracy;

		onString("accuracy");
	}
	public Long getDate() {
		return date;
		
	}
	public String getIdentifier() {
		return identifier;
		
	}
	@Override
	public String toString() {
        // Prints the five fields in the same order LocationRecordCodec writes them.
        StringBuffer sb = new StringBuffer();
		sb.append(" latitude:"+getLatitude()+",");
		sb.append(" longitude:"+getLongitude()+",");
		sb.append(" accuracy:"+getAccuracy()+",");
		sb.append(" date:"+getDate()+",");
		sb.append(" identifier:"+getIdentifier()+",");

	    return sb.toString();
	}
}
