/*
 * Extends LocationRecord with a name and a trackReqPin, using the same store-then-onString setter
 * pattern.
 */
package com.sydetec.a.c.tracking;

public class TrackRequestDetails extends LocationRecord {
	private String name;
	private String trackReqPin;
	public void setName(String name) {
		this.name = name;

		onString("name");
	}
	public void setTrackReqPin(String trackReqPin) {
		this.trackReqPin = trackReqPin;

		onString("trackReqPin");
	}
	public String getName() {
		return name;
		
	}
	public String getTrackReqPin() {
		return trackReqPin;
		
	}
	@Override
	public String toString() {
        // Prints only name and trackReqPin; the inherited location fields are not included in the
        // output.
        StringBuffer sb = new StringBuffer();
		sb.append(" name:"+getName()+",");
		sb.append(" trackReqPin:"+getTrackReqPin()+",");

	    return sb.toString();
	}
}
