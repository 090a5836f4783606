/*
 * Pulls characters from its Reader (or from a byte stream, when one is set) in chunks and
 * assembles one logical properties line at a time in lineBuf, for PropertiesLoader to split into
 * key and value. readLogicalLine drops leading whitespace, blank lines and lines starting with '#'
 * or '!', and joins a line ended by an odd number of backslashes onto the next one.
 */
package com.sydetec.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

class LineReader {
	final PropertiesLoader _this;
	public LineReader(PropertiesLoader _this, Reader inStream) {
		this._this = _this;
		lineBuf = new char[1024];
		bufLen = 0;
		bufPos  = 0;
		this.reader = inStream;
		charBuf = new char[8192];
    }

	InputStream inputStream;
	char[] charBuf;
	char[] lineBuf;
	int bufLen;
	int bufPos;

	Reader reader;
	byte[] byteBuf;

	/**
	 * Returns how many chars sit at the start of lineBuf, or -1 once input ends with only blank or
	 * comment text left; bufPos and bufLen persist between calls so leftover chunk data feeds the
	 * next call.
	 */
	int readLogicalLine() throws IOException {
		int c = 0;
		boolean replaceCR = false;
		boolean precedingBackslash = false;
		boolean skipWhiteSpace = true;
		boolean isNewLine = true;
		boolean isCommentLine = false;
		boolean appendedLineBegin = false;
		int limit = 0;
		while (true) {
			if (bufPos >= bufLen) {
				if (inputStream != null) {
					bufLen = inputStream.read(byteBuf);
				} else {
					bufLen = reader.read(charBuf);
				}
				bufPos = 0;
				if (bufLen <= 0) {
					if (limit == 0 || isCommentLine) {
						return -1;
					}
					return limit;
				}
			}
			//The line below is equivalent to calling a
			//ISO8859-1 decoder.
			if(inputStream != null) {
				c = byteBuf[bufPos++] & 0xFF;
			} else {
				c = charBuf[bufPos++];
			}

			// After a continuation that ended in '\r', swallows an immediately following '\n' so a
			// CRLF pair counts as one break.
			if (replaceCR) {
				replaceCR = false;
				if (c == '\n') {
					continue;
				}
			}
			if (skipWhiteSpace) {
				if (c == ' ' || c == '\t' || c == '\f') {
					continue;
				}
				if (!appendedLineBegin && (c == '\r' || c == '\n')) {
					continue;
				}
				skipWhiteSpace = false;
				appendedLineBegin = false;
			}
			// a line starting with '#' or '!' is a comment
			if (isNewLine) {
				isNewLine = false;
				if (c == '#' || c == '!') {
					isCommentLine = true;
					continue;
				}
			}
			if (c == '\n'  ||  c == '\r') {
				if (isCommentLine || limit == 0) {
					isCommentLine = false;
					isNewLine = true;
					skipWhiteSpace = true;
					limit  = 0;
					continue;
				}
				if (bufPos >= bufLen) {
					if (inputStream != null) {
						bufLen = inputStream.read(byteBuf);
					} else {
						bufLen = reader.read(charBuf);
					}
					bufPos = 0;
					if (bufLen <= 0) {
						return limit;
					}
				}
				if (precedingBackslash) {
					// Drops the trailing backslash and keeps reading, so "a=1\" followed by "  2"
					// becomes "a=12".
					limit--;
					skipWhiteSpace = true;
					appendedLineBegin = true;
					precedingBackslash = false;
					if (c == '\r') {
						replaceCR = true;
					} 
					continue;
				}
				return limit;
			}
			lineBuf[limit++] = (char) c;
			if (limit == lineBuf.length) {
				int newLength = lineBuf.length * 2;
				if (newLength < 0) {
					newLength = Integer.MAX_VALUE;
				}
				char[] buf = new char[newLength];
				System.arraycopy(lineBuf, 0, buf, 0, lineBuf.length);
				lineBuf = buf;
			}
			// Toggling means an even run such as two backslashes is an escaped backslash, not a
			// continuation.
			if (c == '\\') {
				precedingBackslash = !precedingBackslash;
			} else {
				precedingBackslash = false;
			}
		}
	}

}
