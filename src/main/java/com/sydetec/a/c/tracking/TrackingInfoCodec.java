/*
 * Encodes TrackingInfo as its identifier followed by four lists, each written and read with a
 * codec for its element type.
 */
package com.sydetec.a.c.tracking;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class TrackingInfoCodec extends AbstractCodec {
	public TrackingInfoCodec() {
		super(false,0);
	}
	protected void writeTrackingInfo(TrackingInfo data, DataStream ds) {
		ds.writeString(data.getIdentifier());
		// Lists go in this order: tracking users, followers, locations, contacts. readTrackingInfo
		// must use the same order and codecs, or elements decode with the wrong layout. Each list
		// call creates a fresh element codec.
		ds.writeList(data.getTrackingUsers(),new ContactProfileCodec());
		ds.writeList(data.getFollowedByUsers(),new ContactProfileCodec());
		ds.writeList(data.getLocations(),new LocationRecordCodec());
		ds.writeList(data.getWruContacts(),new ContactPinCodec());
	}
	protected TrackingInfo readTrackingInfo(DataStream ds) {
		TrackingInfo data = new TrackingInfo();
		data.setIdentifier(ds.readString());
		data.setTrackingUsers(ds.readList(new ContactProfileCodec()));
		data.setFollowedByUsers(ds.readList(new ContactProfileCodec()));
		data.setLocations(ds.readList(new LocationRecordCodec()));
		data.setWruContacts(ds.readList(new ContactPinCodec()));
		return data;
	}
	@Override
	protected Object decode(DataStream ds) {
		return readTrackingInfo(ds);
	}
	@Override
	protected void encode(Object arg0, DataStream ds) {
		writeTrackingInfo((TrackingInfo)arg0,ds);
	}

	
}
