/*
 * Encodes and decodes MessageHit records on a DataStream. The base codec calls writeValue and
 * readValue, and this class routes them to writeLabeled and readLabeled.
 */
package com.sydetec.codec;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;
import com.sydetec.analytics.MessageHit;

public class LabeledCodec extends AbstractCodec{
	public LabeledCodec(){
		super(false,4+8+1+256);
	}
	/**
	 * The order of fields here must match readLabeled exactly: int code, then long timestamp, then
	 * message string.
	 */
	protected void writeLabeled(MessageHit p, DataStream ds){
		ds.writeInt(p.code);
		ds.writeLong(p.timestamp);
		ds.writeString(p.message);
	}
	@Override
	protected Object readValue(DataStream ds){
  	return readLabeled(ds);
  }
	@Override
	protected void writeValue(Object o,DataStream ds){
		// The cast throws ClassCastException for anything that is not a MessageHit.
		writeLabeled((MessageHit)o,ds);
	}
	protected MessageHit readLabeled(DataStream ds){
		int code=ds.readInt();
		long time=ds.readLong();
		java.lang.String message=ds.readString();
		return new MessageHit(code,time,message);
	}
}
