/*
 * Groups an identifier with four lists of related records: trackingUsers, followedByUsers,
 * locations and wruContacts. Each list starts empty. A setter replaces the whole list reference
 * before calling the inherited onString, and a getter returns the stored list itself, so callers'
 * changes show in this object. TrackingInfoCodec fills all four lists and TrackingSummaryCodec
 * only the first two, so after a summary decode the last two remain the initial empty lists.
 */
package com.sydetec.a.c.tracking;

import java.util.ArrayList;

public class TrackingInfo  extends com.sydetec.codec.HandlerBase {
	private String identifier;
	/**
	 * Raw lists: the codecs treat trackingUsers and followedByUsers as ContactProfile lists,
	 * locations as LocationRecord and wruContacts as ContactPin.
	 */
	private ArrayList trackingUsers  = new ArrayList();
	private ArrayList followedByUsers  = new ArrayList();
	private ArrayList locations  = new ArrayList();
	private ArrayList wruContacts  = new ArrayList();
	public String getIdentifier() {
		return identifier;
		
	}
	public void setTrackingUsers(ArrayList trackingUsers) {
		this.trackingUsers = trackingUsers;

		onString("trackingUsers");
	}
	public ArrayList getTrackingUsers() {
		return trackingUsers;
		
	}
	public void setIdentifier(String identifier) {
		this.identifier = identifier;

		onString("identifier");
	}
	public void setFollowedByUsers(ArrayList followedByUsers) {
		this.followedByUsers = followedByUsers;

		onString("followedByUsers");
	}
	public ArrayList getFollowedByUsers() {
		return followedByUsers;
		
	}
	public void setLocations(ArrayList locations) {
		this.locations = locations;

		onString("locations");
	}
	public ArrayList getLocations() {
		return locations;
		
	}
	public void setWruContacts(ArrayList wruContacts) {
		this.wruContacts = wruContacts;

		onString("wruContacts");
	}
	public ArrayList getWruContacts() {
		return wruContacts;
		
	}
	@Override
	public String toString() {
        StringBuffer sb = new StringBuffer();
		sb.append(" identifier:"+getIdentifier()+",");
		sb.append(" trackingUsers:["+getTrackingUsers()+"],");
		sb.append(" followedByUsers:["+getFollowedByUsers()+"],");
		sb.append(" locations:["+getLocations()+"],");
		sb.append(" wruContacts:["+getWruContacts()+"],");

	    return sb.toString();
	}
}
