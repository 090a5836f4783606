/*
 * Base of every codec: DataStream calls decode and encode, which by default hand off to readValue
 * and writeValue.
 */
package com.sydetec.codec.io;

/**
 * Writes and reads one record on a DataStream. A codec overrides either decode/encode or
 * readValue/writeValue; each pair falls back on the other. The constructor's pair tells whether
 * every record takes the same number of bytes, and that number (or the most a record takes, 0 for
 * no bound); the stream itself needs neither.
 */
public abstract class AbstractCodec {
	protected AbstractCodec(boolean fixedLength, int recordSize){
	}
	protected Object decode(DataStream ds){
		return readValue(ds);
	}
	protected void encode(Object o, DataStream ds){
		writeValue(o, ds);
	}
	/**
	 * Reached when a subclass overrides neither decode nor readValue; the write side throws the
	 * same way.
	 */
	protected Object readValue(DataStream ds){
		throw new UnsupportedOperationException();
	}
	protected void writeValue(Object o, DataStream ds){
		throw new UnsupportedOperationException();
	}
}
