/*
 * Starts a write stream on a fresh 256-byte buffer that grows as records are written.
 */
package com.sydetec.codec.io;

/**
 * Makes an empty stream to write records into.
 */
public class DataStreams {
	public static DataStream create(){
		return new DataStream(null);
	}
}
