/*
 * Encodes Response as two booleans followed by a string, and decodes the same layout.
 */
package com.sydetec.a.c.tracking;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class ResponseCodec extends AbstractCodec {
	public ResponseCodec() {
		super(false,0);
	}
	protected void writeResponse(Response data, DataStream ds) {
		// Both flags are unboxed, so a Response with either flag unset throws NullPointerException
		// here. A Response built by readResponse always has both flags set.
		ds.writeBoolean(data.getSuccess().booleanValue());
		ds.writeBoolean(data.getWrongReq().booleanValue());
		ds.writeString(data.getResponse());
		
	}
	protected Response readResponse(DataStream ds) {
		Response data = new Response();
		data.setSuccess(Boolean.valueOf(ds.readBoolean()));
		data.setWrongReq(Boolean.valueOf(ds.readBoolean()));
		data.setResponse(ds.readString());
		
		return data;
	}
	@Override
	protected Object decode(DataStream ds) {
		return readResponse(ds);
	}
	@Override
	protected void encode(Object arg0, DataStream ds) {
		writeResponse((Response)arg0,ds);
	}

	
}
