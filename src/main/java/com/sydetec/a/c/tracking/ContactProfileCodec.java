/*
 * Serializes ContactProfile field by field. It is package-private, so only classes in this
 * package, such as TrackingInfoCodec and TrackingSummaryCodec, can create it for their profile
 * lists.
 */
package com.sydetec.a.c.tracking;

class ContactProfileCodec extends com.sydetec.codec.io.AbstractCodec {
	public ContactProfileCodec() {
		super(false,0);
	}
	protected void writeContactProfile(ContactProfile data, com.sydetec.codec.io.DataStream ds) {
		// date is unboxed, so a null date throws NullPointerException before anything is written.
		// markerColor is the only field passed to a nullable writer.
		ds.writeLong(data.getDate().longValue());
		ds.writeString(data.getIdentifier());
		ds.writeString(data.getName());
		ds.writeString(data.getEmail());
		ds.writeString(data.getPhone());
		ds.writeString(data.getStatus());
		ds.writeNullableDouble(data.getMarkerColor(),0.0);
		ds.writeString(data.getGcmId());
		
	}
	protected ContactProfile readContactProfile(com.sydetec.codec.io.DataStream ds) {
		ContactProfile data = new ContactProfile();
		// Reads the eight fields in write order; reading them out of order would shift every later
		// value.
		data.setDate(Long.valueOf(ds.readLong()));
		data.setIdentifier(ds.readString());
		data.setName(ds.readString());
		data.setEmail(ds.readString());
		data.setPhone(ds.readString());
		data.setStatus(ds.readString());
		data.setMarkerColor(Double.valueOf(ds.readDouble()));
		data.setGcmId(ds.readString());
		
		return data;
	}
	@Override
	protected Object decode(com.sydetec.codec.io.DataStream ds) {
		return readContactProfile(ds);
	}
	@Override
	protected void encode(Object arg0, com.sydetec.codec.io.DataStream ds) {
		writeContactProfile((ContactProfile)arg0,ds);
	}

	
}
