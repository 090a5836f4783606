/*
 * Describes a request from one pin to another: the two pin strings, a track flag and an integer
 * type. Each setter stores the value before calling the inherited onString with the field's name.
 * TrackRequestCodec writes fromPin, toPin, track and type in that order and rebuilds instances
 * through these setters.
 */
package com.sydetec.a.c.tracking;

public class TrackRequest  extends com.sydetec.codec.HandlerBase {
	private String fromPin;
	private String toPin;
	private Boolean track;
	private Integer type;
	public String getFromPin() {
		return fromPin;
		
	}
	public void setTrack(Boolean track) {
		this.track = track;

		onString("track");
	}
	public void setType(Integer type) {
		this.type = type;

		onString("type");
	}
	public String getToPin() {
		return toPin;
		
	}
	public void setFromPin(String fromPin) {
		this.fromPin = fromPin;

		onString("fromPin");
	}
	public Boolean getTrack() {
		return track;
		
	}
	public void setToPin(String toPin) {
		this.toPin = toPin;

		onString("toPin");
	}
	public Integer getType() {
		return type;
		
	}
	@Override
	public String toString() {
        StringBuffer sb = new StringBuffer();
		sb.append(" fromPin:"+getFromPin()+",");
		sb.append(" toPin:"+getToPin()+",");
		sb.append(" track:"+getTrack()+",");
		sb.append(" type:"+getType()+",");

	    return sb.toString();
	}
}
