/*
 * Serializes TrackRequestDetails, covering both its own two strings and the five fields it
 * inherits from LocationRecord.
 */
package com.sydetec.a.c.tracking;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class TrackRequestDetailsCodec extends AbstractCodec {
	public TrackRequestDetailsCodec() {
		super(false,0);
	}
	protected void writeTrackRequestDetails(TrackRequestDetails data, DataStream ds) {
		// Writes trackReqPin, name and identifier first, then the numbers. This layout differs
		// from LocationRecordCodec's, so neither codec can read the other's output.
		ds.writeString(data.getTrackReqPin());
		ds.writeString(data.getName());
		ds.writeString(data.getIdentifier());
		ds.writeNullableDouble(data.getLatitude(),0.0);
		ds.writeNullableDouble(data.getLongitude(),0.0);
		ds.writeNullableDouble(data.getAccuracy(),0.0);
		ds.writeNullableLong(data.getDate(),0L);
		
	}
	protected TrackRequestDetails readTrackRequestDetails(DataStream ds) {
		TrackRequestDetails data = new TrackRequestDetails();
		// Reads the seven fields in the exact order they are written; the numeric fields come back
		// as non-null boxed values.
		data.setTrackReqPin(ds.readString());
		data.setName(ds.readString());
		data.setIdentifier(ds.readString());
		data.setLatitude(Double.valueOf(ds.readDouble()));
		data.setLongitude(Double.valueOf(ds.readDouble()));
		data.setAccuracy(Double.valueOf(ds.readDouble()));
		data.setDate(Long.valueOf(ds.readLong()));
		
		return data;
	}
	@Override
	protected Object decode(DataStream ds) {
		return readTrackRequestDetails(ds);
	}
	@Override
	protected void encode(Object arg0, DataStream ds) {
		writeTrackRequestDetails((TrackRequestDetails)arg0,ds);
	}

	
}
