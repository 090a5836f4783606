/*
 * Encodes ContactRecord as four strings, a long time, a type string and an int type id, and
 * decodes the same layout back through ContactRecord's setters.
 */
package com.sydetec.a.c.tracking;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class ContactRecordCodec extends AbstractCodec {
	public ContactRecordCodec() {
		super(false,0);
	}
	protected void writeContactRecord(ContactRecord data, DataStream ds) {
		// Wire order starts with name and number, then id and hash, unlike the class's field
		// order; readContactRecord mirrors it exactly.
		ds.writeString(data.getContactName());
		ds.writeString(data.getContactNumber());
		ds.writeString(data.getId());
		ds.writeString(data.getHash());
		// lastModifiedTime and typeId are unboxed. If either is null, writing throws
		// NullPointerException partway through, after the four strings are already written.
		ds.writeLong(data.getLastModifiedTime().longValue());
		ds.writeString(data.getType());
		ds.writeInt(data.getTypeId().intValue());
		
	}
	protected ContactRecord readContactRecord(DataStream ds) {
		ContactRecord data = new ContactRecord();
		data.setContactName(ds.readString());
		data.setContactNumber(ds.readString());
		data.setId(ds.readString());
		data.setHash(ds.readString());
		data.setLastModifiedTime(Long.valueOf(ds.readLong()));
		data.setType(ds.readString());
		data.setTypeId(Integer.valueOf(ds.readInt()));
		
		return data;
	}
	@Override
	protected Object decode(DataStream ds) {
		return readContactRecord(ds);
	}
	@Override
	protected void encode(Object arg0, DataStream ds) {
		writeContactRecord((ContactRecord)arg0,ds);
	}

	
}
