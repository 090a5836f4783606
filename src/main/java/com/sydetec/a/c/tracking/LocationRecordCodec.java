/*
 * Encodes LocationRecord as three doubles, a long and a string; TrackingInfoCodec uses it for the
 * locations list.
 */
package com.sydetec.a.c.tracking;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class LocationRecordCodec extends AbstractCodec {
	public LocationRecordCodec() {
		super(false,0);
	}
	protected void writeLocationRecord(LocationRecord data, DataStream ds) {
		// Every numeric field goes through a nullable writer with 0.0 or 0L, so none of them is
		// unboxed in this method. readLocationRecord reads them back in the same order and always
		// sets non-null boxed values.
		ds.writeNullableDouble(data.getLatitude(),0.0);
		ds.writeNullableDouble(data.getLongitude(),0.0);
		ds.writeNullableDouble(data.getAccuracy(),0.0);
		ds.writeNullableLong(data.getDate(),0L);
		ds.writeString(data.getIdentifier());
		
	}
	protected LocationRecord readLocationRecord(DataStream ds) {
		LocationRecord data = new LocationRecord();
		data.setLatitude(Double.valueOf(ds.readDouble()));
		data.setLongitude(Double.valueOf(ds.readDouble()));
		data.setAccuracy(Double.valueOf(ds.readDouble()));
		data.setDate(Long.valueOf(ds.readLong()));
		data.setIdentifier(ds.readString());
		
		return data;
	}
	@Override
	protected Object decode(DataStream ds) {
		return readLocationRecord(ds);
	}
	@Override
	protected void encode(Object arg0, DataStream ds) {
		writeLocationRecord((LocationRecord)arg0,ds);
	}

	
}
