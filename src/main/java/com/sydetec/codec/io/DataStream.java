/*
 * One byte buffer serves both directions: write methods append at its position, growing it through
 * room, and read methods consume from its position. Codecs call the primitive methods in a fixed
 * order, and a record must be read back in the order it was written. A file must be set through
 * setFile, open or writeTo before flush, close or finish; each flush appends the pending bytes to
 * that file and empties the buffer.
 */
package com.sydetec.codec.io;

import com.sydetec.codec.ProtoType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads or writes records in the project's wire format (README, "Record wire format"):
 * big-endian; int 4 bytes, long and double 8, boolean 1 (0 or 1); a string is its UTF-8 byte
 * count as an int, then the bytes (count -1 for null); a list is its size as an int (-1 for null),
 * then its elements; a Timestamp is its epoch milliseconds as a long. A file or a download holds
 * its records back to back. Reading past the end throws java.nio.BufferUnderflowException.
 * Written records stay in memory until flush, close or finish appends them to the file.
 */
public class DataStream {
	/**
	 * Its position marks the end of the pending written bytes, or the next byte to read.
	 */
	private ByteBuffer buf;
	private File file;

	DataStream(ByteBuffer bytes){
		buf = bytes == null ? ByteBuffer.allocate(256) : bytes;
	}

	private ByteBuffer room(int n){
		if(buf.remaining() < n){
			// Grows to twice the capacity, or more if one write needs it: at capacity 256 and
			// position 254, an 8-byte write finds 2 bytes left and gets max(512, 262) = 512, with
			// the 254 bytes copied over by flip and put.
			ByteBuffer grown = ByteBuffer.allocate(Math.max(2 * buf.capacity(), buf.position() + n));
			buf.flip();
			buf = grown.put(buf);
		}
		return buf;
	}
	public void writeInt(int v){
		room(4).putInt(v);
	}
	public void writeLong(long v){
		room(8).putLong(v);
	}
	public void writeDouble(double v){
		room(8).putDouble(v);
	}
	public void writeBoolean(boolean v){
		room(1).put((byte)(v ? 1 : 0));
	}
	public void writeString(String s){
		if(s == null){
			writeInt(-1);
			return;
		}
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		writeInt(bytes.length);
		room(bytes.length).put(bytes);
	}
	public void writeTimestamp(Timestamp t){
		writeLong(t.getTime());
	}
	public void writeNullableLong(Long v, long ifNull){
		writeLong(v == null ? ifNull : v.longValue());
	}
	public void writeNullableDouble(Double v, double ifNull){
		writeDouble(v == null ? ifNull : v.doubleValue());
	}
	public void writeList(List list, AbstractCodec codec){
		// Null and empty differ on the wire: null is written as -1 and reads back as null, an
		// empty list is 0 and reads back as an empty list.
		writeInt(list == null ? -1 : list.size());
		if(list != null)
			for(Object o : list) codec.encode(o, this);
	}

	public int readInt(){
		return buf.getInt();
	}
	public long readLong(){
		return buf.getLong();
	}
	public double readDouble(){
		return buf.getDouble();
	}
	public boolean readBoolean(){
		return buf.get() != 0;
	}
	public String readString(){
		int n = readInt();
		// Any negative count reads as null, not only -1.
		if(n < 0) return null;
		byte[] bytes = new byte[n];
		buf.get(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
	public Timestamp readTimestamp(){
		return new Timestamp(readLong());
	}
	public ArrayList readList(AbstractCodec codec){
		int n = readInt();
		if(n < 0) return null;
		ArrayList list = new ArrayList();
		for(int i = 0; i < n; i++) list.add(codec.decode(this));
		return list;
	}

	/** Appends one record. */
	public void write(AbstractCodec codec, Object record){
		codec.encode(record, this);
	}
	public void add(AbstractCodec codec, Object record){
		write(codec, record);
	}
	/** Reads records until the bytes end. */
	public ArrayList readAll(AbstractCodec codec){
		ArrayList list = new ArrayList();
		while(buf.hasRemaining()) list.add(codec.decode(this));
		return list;
	}
	/** Reads one record with the codec of the ProtoType whose message class the prototype has. */
	public Object decodeAs(Object prototype){
		for(ProtoType type : ProtoType.values())
			if(type.getMessageClass() == prototype.getClass()) return type.mapper().decode(this);
		throw new IllegalArgumentException(prototype.getClass().getName());
	}

	public void setFile(File f){
		file = f;
	}
	public void open(File f){
		setFile(f);
	}
	public void writeTo(File f){
		setFile(f);
	}
	public void flush() throws IOException {
		file.getParentFile().mkdirs();
		try(FileOutputStream out = new FileOutputStream(file, true)){
			// Appends only bytes 0 to position, the records written since the last flush, after
			// creating the folder.
			out.write(buf.array(), 0, buf.position());
		}
		// Clearing keeps the next flush from writing these records a second time.
		buf.clear();
	}
	public void close() throws IOException {
		flush();
	}
	public void finish() throws IOException {
		flush();
	}
}
