/*
 * Every method hands off to the DataStream constructor, directly or through create.
 */
package com.sydetec.codec.io;

import java.nio.ByteBuffer;

/**
 * Makes streams: create/getInstance to write records, decode/forBuffer to read received bytes.
 */
public class ProtoDecoder extends DataStreams {
	public static DataStream getInstance(){
		return create();
	}
	/**
	 * The stream reads the caller's buffer itself, starting at its current position, and moves
	 * that position as it reads.
	 */
	public static DataStream decode(ByteBuffer bytes){
		return new DataStream(bytes);
	}
	public static DataStream forBuffer(ByteBuffer bytes){
		return decode(bytes);
	}
}
