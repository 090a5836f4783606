/*
 * Serializes HistoryEntry to a DataStream and back; decode and encode are the AbstractCodec hooks,
 * and they delegate to readEntry and writeEntry.
 */
package com.sydetec.a.c.history;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class HistoryEntryCodec extends AbstractCodec {
	public HistoryEntryCodec() {
		super(false,0);
	}
	protected void writeEntry(HistoryEntry data, DataStream ds) {
		// Writes date, then address, then title, then the flag, so address comes before title.
		// readEntry must keep this order. Unboxing throws NullPointerException if date or
		// wasItBlocked is null.
		ds.writeLong(data.getDate().longValue());
		ds.writeString(data.getPageAddress());
		ds.writeString(data.getPageTitle());
		ds.writeBoolean(data.getWasItBlocked().booleanValue());
		
	}
	protected HistoryEntry readEntry(DataStream ds) {
		HistoryEntry data = new HistoryEntry();
		data.setDate(Long.valueOf(ds.readLong()));
		data.setPageAddress(ds.readString());
		data.setPageTitle(ds.readString());
		data.setWasItBlocked(Boolean.valueOf(ds.readBoolean()));
		
		return data;
	}
	@Override
	protected Object decode(DataStream ds) {
		return readEntry(ds);
	}
	@Override
	protected void encode(Object arg0, DataStream ds) {
		writeEntry((HistoryEntry)arg0,ds);
	}

	
}
