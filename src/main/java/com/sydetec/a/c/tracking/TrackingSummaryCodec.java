/*
 * Encodes a reduced TrackingInfo that carries only the identifier and its two ContactProfile
 * lists.
 */
package com.sydetec.a.c.tracking;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class TrackingSummaryCodec extends AbstractCodec {
	public TrackingSummaryCodec() {
		super(false,0);
	}
	protected void writeTrackingSummary(TrackingInfo data, DataStream ds) {
		ds.writeString(data.getIdentifier());
		ds.writeList(data.getTrackingUsers(),new ContactProfileCodec());
		ds.writeList(data.getFollowedByUsers(),new ContactProfileCodec());
	}
	/**
	 * Leaves locations and wruContacts unset, so the result keeps the empty lists TrackingInfo
	 * creates. TrackingInfoCodec expects two more lists after these, so the two formats are not
	 * interchangeable.
	 */
	protected TrackingInfo readTrackingSummary(DataStream ds) {
		TrackingInfo data = new TrackingInfo();
		data.setIdentifier(ds.readString());
		data.setTrackingUsers(ds.readList(new ContactProfileCodec()));
		data.setFollowedByUsers(ds.readList(new ContactProfileCodec()));
		return data;
	}
	@Override
	protected Object decode(DataStream ds) {
		return readTrackingSummary(ds);
	}
	@Override
	protected void encode(Object arg0, DataStream ds) {
		writeTrackingSummary((TrackingInfo)arg0,ds);
	}

	
}
