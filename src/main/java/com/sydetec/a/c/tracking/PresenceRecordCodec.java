/*
 * Encodes PresenceRecord as a long followed by two strings, and decodes that same layout back into
 * a new instance.
 */
package com.sydetec.a.c.tracking;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class PresenceRecordCodec extends AbstractCodec {
	public PresenceRecordCodec() {
		super(false,0);
	}
	protected void writePresenceRecord(PresenceRecord data, DataStream ds) {
		// date is unboxed, so a null date throws NullPointerException. The two strings must be
		// read in the order they are written: identifier, then gcmId.
		ds.writeLong(data.getDate().longValue());
		ds.writeString(data.getIdentifier());
		ds.writeString(data.getGcmId());
		
	}
	protected PresenceRecord readPresenceRecord(DataStream ds) {
		PresenceRecord data = new PresenceRecord();
		data.setDate(Long.valueOf(ds.readLong()));
		data.setIdentifier(ds.readString());
		data.setGcmId(ds.readString());
		
		return data;
	}
	@Override
	protected Object decode(DataStream ds) {
		return readPresenceRecord(ds);
	}
	@Override
	protected void encode(Object arg0, DataStream ds) {
		writePresenceRecord((PresenceRecord)arg0,ds);
	}

	
}
