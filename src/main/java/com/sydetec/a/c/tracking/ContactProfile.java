/*
 * Describes one contact profile: a timestamp, identifier, name, email, phone, status, a numeric
 * marker color and a gcmId, all boxed and nullable. Every setter stores the value first and only
 * then calls the inherited onString with the field's name, so that call runs with the new value
 * already in place. ContactProfileCodec builds instances through these setters, and TrackingInfo
 * keeps two lists of them.
 */
package com.sydetec.a.c.tracking;

public class ContactProfile  extends com.sydetec.codec.HandlerBase {
	private Long date;
	private String identifier;
	private String name;
	private String email;
	private String phone;
	private String status;
	/**
	 * Stored as a Double. The codec writes it through writeNullableDouble with 0.0 and always
	 * reads it back as a non-null Double.
	 */
	private Double markerColor;
	private String gcmId;
	public Long getDate() {
		return date;
		
	}
	public void setMarkerColor(Double markerColor) {
		this.markerColor = markerColor;

		onString("markerColor");
	}
	public void setDate(Long date) {
		this.date = date;

		onString("date");
	}
	public String getIdentifier() {
		return identifier;
		
	}
	public void setIdentifier(String identifier) {
		this.identifier = identifier;

		onString("identifier");
	}
	public String getName() {
		return name;
		
	}
	public void setName(String name) {
		this.name = name;

		onString("name");
	}
	public String getEmail() {
		return email;
		
	}
	public void setEmail(String email) {
		this.email = email;

		onString("email");
	}
	public String getPhone() {
		return phone;
		
	}
	public void setPhone(String phone) {
		this.phone = phone;

		onString("phone");
	}
	public String getStatus() {
		return status;
		
	}
	public void setStatus(String status) {
		this.status = status;

		onString("status");
	}
	public Double getMarkerColor() {
		return markerColor;
		
	}
	public void setGcmId(String gcmId) {
		this.gcmId = gcmId;

		onString("gcmId");
	}
	public String getGcmId() {
		return gcmId;
		
	}
	@Override
	public String toString() {
        // Lists all eight fields in the same order ContactProfileCodec writes them; null fields
        // print as null.
        StringBuffer sb = new StringBuffer();
		sb.append(" date:"+getDate()+",");
		sb.append(" identifier:"+getIdentifier()+",");
		sb.append(" name:"+getName()+",");
		sb.append(" email:"+getEmail()+",");
		sb.append(" phone:"+getPhone()+",");
		sb.append(" status:"+getStatus()+",");
		sb.append(" markerColor:"+getMarkerColor()+",");
		sb.append(" gcmId:"+getGcmId()+",");

	    return sb.toString();
	}
}
