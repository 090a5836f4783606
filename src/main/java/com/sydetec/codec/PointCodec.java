/*
 * Encodes and decodes TimingHit records on a DataStream as four fields. The base codec calls
 * writeValue and readValue, and these delegate to writePoint and readPoint.
 */
package com.sydetec.codec;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;
import com.sydetec.analytics.TimingHit;

public class PointCodec extends AbstractCodec {
	public PointCodec(){
		super(true,4+8+4+4);
	}
	/**
	 * The field order here, category, timestamp, value, then elapsed, is the order readPoint
	 * expects.
	 */
	protected void writePoint(TimingHit p, DataStream ds){
		ds.writeInt(p.category);
		ds.writeLong(p.timestamp);
		ds.writeInt(p.value);
		ds.writeInt(p.elapsed);
	}
	@Override
	protected Object readValue(DataStream ds){
  	return readPoint(ds);
  }
	@Override
	protected void writeValue(Object o,DataStream ds){
		writePoint((TimingHit)o,ds);
	}
	protected TimingHit readPoint(DataStream ds){
		// The fields are read back in the order they were written and passed to the TimingHit
		// constructor in that same order.
		int code=ds.readInt();
		long time=ds.readLong();
		int start=ds.readInt();
		int end=ds.readInt();
		return new TimingHit(code,time,start,end);
	}
}
