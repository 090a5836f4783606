/*
 * Encodes ContactPin as an id followed by a pin string; TrackingInfoCodec uses it for the
 * wruContacts list.
 */
package com.sydetec.a.c.tracking;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class ContactPinCodec extends AbstractCodec {
	public ContactPinCodec() {
		super(false,0);
	}
	protected void writeContactPin(ContactPin data, DataStream ds) {
		// The boxed id goes to writeNullableLong along with 0L instead of being unboxed, so a null
		// id throws nothing in this method. readContactPin always sets a non-null Long.
		ds.writeNullableLong(data.getContactId(),0L);
		ds.writeString(data.getPinCode());
	}
	protected ContactPin readContactPin(DataStream ds) {
		ContactPin data = new ContactPin();
		data.setContactId(Long.valueOf(ds.readLong()));
		data.setPinCode(ds.readString());
		return data;
	}
	@Override
	protected Object decode(DataStream ds) {
		return readContactPin(ds);
	}
	@Override
	protected void encode(Object arg0, DataStream ds) {
		writeContactPin((ContactPin)arg0,ds);
	}

	
}
