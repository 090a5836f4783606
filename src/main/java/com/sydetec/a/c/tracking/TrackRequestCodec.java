/*
 * Encodes TrackRequest as two strings, a boolean and an int, and decodes them back in that same
 * order.
 */
package com.sydetec.a.c.tracking;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class TrackRequestCodec extends AbstractCodec {
	public TrackRequestCodec() {
		super(false,0);
	}
	protected void writeTrackRequest(TrackRequest data, DataStream ds) {
		ds.writeString(data.getFromPin());
		ds.writeString(data.getToPin());
		// track and type are unboxed, so leaving either one null throws NullPointerException after
		// both pins have already been written.
		ds.writeBoolean(data.getTrack().booleanValue());
		ds.writeInt(data.getType().intValue());
		
	}
	protected TrackRequest readTrackRequest(DataStream ds) {
		TrackRequest data = new TrackRequest();
		data.setFromPin(ds.readString());
		data.setToPin(ds.readString());
		data.setTrack(Boolean.valueOf(ds.readBoolean()));
		data.setType(Integer.valueOf(ds.readInt()));
		
		return data;
	}
	@Override
	protected Object decode(DataStream ds) {
		return readTrackRequest(ds);
	}
	@Override
	protected void encode(Object arg0, DataStream ds) {
		writeTrackRequest((TrackRequest)arg0,ds);
	}

	
}
