/*
 * Parses Java-properties-style text into this map, keeping keys in the order first seen; a later
 * duplicate key replaces the value but not the position. The public load overloads funnel down
 * from a File to an InputStream decoded with a named charset, then to a Reader wrapped in a
 * LineReader. The private load splits each logical line, and unescape decodes key and value. The
 * keepNullChars flag, set only by the File overloads, stays on the instance and governs later
 * loads too.
 */
package com.sydetec.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;

public class PropertiesLoader extends LinkedHashMap<String,String> {
	private static final char[] HEX_DIGITS = new char[] { '0', '1', '2', '3',
	                                                  '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
	/**
	 * When false, NUL chars, including backslash-u escapes with value zero, are dropped from keys
	 * and values instead of stored.
	 */
	private boolean keepNullChars = false;
	 /**
	  * Decodes backslash escapes in in[offset, offset+length): t, r, n and f become control chars,
	  * u plus four hex digits becomes that code unit, and any other escaped char is kept as
	  * itself, so a backslash before '=' yields '='. Example: digits 00e9 build
	  * ((0*16+0)*16+14)*16+9 = 233.
	  */
	 private String unescape(char[] in, int offset, int length, char[] convtBuf) {
	        if (convtBuf.length < length) {
	            int newLen = length * 2;
	            if (newLen < 0) {
	                newLen = Integer.MAX_VALUE;
	            }
	            convtBuf = new char[newLen];
	        }
	        char aChar;
	        char[] out = convtBuf;
	        int outLen = 0;
	        int end = offset + length;

	        while (offset < end) {
	            aChar = in[offset++];
	            if (aChar == '\\') {
	                
	                aChar = in[offset++];
	                if(aChar == 'u') {
	                    // Read the xxxx
	                    int value = 0;
	                    for (int i = 0; i < 4; i++) {
	                        aChar = in[offset++];  
	                        switch (aChar) {
	                        case '0': case '1': case '2': case '3': case '4':
	                        case '5': case '6': case '7': case '8': case '9':
	                            value = (value << 4) + aChar - '0';
	                            break;
	                        case 'a': case 'b': case 'c':
	                        case 'd': case 'e': case 'f':
	                            value = (value << 4) + 10 + aChar - 'a';
	                            break;
	                        case 'A': case 'B': case 'C':
	                        case 'D': case 'E': case 'F':
	                            value = (value << 4) + 10 + aChar - 'A';
	                            break;
	                        default:
	                            // A non-hex char among the four digits aborts the load with
	                            // IllegalArgumentException, leaving the entries put so far in the
	                            // map.
	                            throw new IllegalArgumentException(
	                                         "Malformed \\uxxxx encoding.");
	                        }
	                     }
	                    if (keepNullChars || value != 0) {
	                        out[outLen++] = (char)value;
	                    }
	                } else {
	                    if (aChar == 't') aChar = '\t';
	                    else if (aChar == 'r') aChar = '\r';
	                    else if (aChar == 'n') aChar = '\n';
	                    else if (aChar == 'f') aChar = '\f'; 
	                    if (keepNullChars || aChar != '\0') {
	                        out[outLen++] = aChar;
	                    }
	                }
	            } else {
	            	if (keepNullChars || aChar != '\0') {
	                    out[outLen++] = aChar;
	                }
	            }
	        }
	        return new String (out, 0, outLen);
	    }	

	/**
	 * Reads logical lines until readLogicalLine returns -1 and puts each as a key/value pair. The
	 * key ends at the first unescaped '=', ':' or whitespace; then whitespace and at most one '='
	 * or ':' are skipped. Example: "name = v" stops the key at index 4, skips the space, the '='
	 * and the second space, and stores name to v; a line "flag" stores flag to an empty string.
	 */
	@SuppressWarnings("unchecked")
	private void load(LineReader lr) throws IOException {
		char[] convtBuf = new char[1024];
		int limit;
        int keyLen;
        int valueStart;
        char c;
        boolean hasSep;
        boolean precedingBackslash;

        while ((limit = lr.readLogicalLine()) >= 0) {
            keyLen = 0;
            valueStart = limit;
            hasSep = false;

            precedingBackslash = false;
            while (keyLen < limit) {
                c = lr.lineBuf[keyLen];
                //need check if escaped.
                if ((c == '=' ||  c == ':') && !precedingBackslash) {
                    valueStart = keyLen + 1;
                    hasSep = true;
                    break;
                } else if ((c == ' ' || c == '\t' ||  c == '\f') && !precedingBackslash) {
                    valueStart = keyLen + 1;
                    break;
                }
                if (c == '\\') {
                    precedingBackslash = !precedingBackslash;
                } else {
                    precedingBackslash = false;
                }
                keyLen++;
            }
            while (valueStart < limit) {
                c = lr.lineBuf[valueStart];
                if (c != ' ' && c != '\t' &&  c != '\f') {
                    // Only one separator is consumed: in "a==b" the second '=' begins the value,
                    // giving "=b".
                    if (!hasSep && (c == '=' ||  c == ':')) {
                        hasSep = true;
                    } else {
                        break;
                    }
                }
                valueStart++;
            }
            String key = unescape(lr.lineBuf, 0, keyLen, convtBuf);
            String value = unescape(lr.lineBuf, valueStart, limit - valueStart, convtBuf);
            put(key,value); 
        }
	}

	/**
	 * Swallows any Throwable, such as an unknown-charset or malformed-escape error, and returns
	 * this with whatever was put before the failure.
	 */
	public PropertiesLoader loadQuietly(File file) {
		try {
			loadUtf8(file);
		} catch(Throwable t){
		}
		return(this);
	}

	public PropertiesLoader load(File file, String encoding) throws IOException {
		return(load(file, encoding, /* keepNullChar */ false));
	}

	public PropertiesLoader load(File file, String encoding, boolean keepNullChars) throws IOException {
		this.keepNullChars = keepNullChars;
		// A null or missing file is not an error; the map is returned unchanged.
		if(file==null || !file.exists()){
			return(this);
		}
		FileInputStream is = new FileInputStream(file);
		try {
			return(load(is, encoding));
		} finally {
			IoUtils.closeQuietly(is);
		}
	}

	public PropertiesLoader load(InputStream inputStream, String encoding) throws IOException {		
		// Charset.forName throws for an unknown name before the reader exists; the File overload's
		// finally still closes the stream.
		InputStreamReader inputReader = new InputStreamReader(inputStream, Charset.forName(encoding));
		try {
			return(load(inputReader));
		} finally {
			IoUtils.closeQuietly(inputReader);
		}
	}

	public PropertiesLoader load(Reader reader) throws IOException {
		load(new LineReader(this,reader));
		return(this);
	}

	public PropertiesLoader loadUtf8(File file) throws IOException {
		load(file,"UTF-8");
		return(this);
	}

}
