/*
 * Encodes and decodes CodeHit records as an int code followed by a long timestamp, with writeValue
 * and readValue delegating to writeTimed and readTimed.
 */
package com.sydetec.codec;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;
import com.sydetec.analytics.CodeHit;

public class TimedCodec extends AbstractCodec {
	public TimedCodec(){
		super(true,4+8);
	}
	protected void writeTimed(CodeHit p, DataStream ds){
		ds.writeInt(p.code);
		ds.writeLong(p.timestamp);
	}
	@Override
	protected Object readValue(DataStream ds){
  	return readTimed(ds);
  }
	@Override
	protected void writeValue(Object o,DataStream ds){
		writeTimed((CodeHit)o,ds);
	}
	/**
	 * Reads in the same order writeTimed writes; swapping the two reads would misalign the stream.
	 */
	protected CodeHit readTimed(DataStream ds){
		int code=ds.readInt();
		long time=ds.readLong();
		return new CodeHit(code,time);
	}
}
