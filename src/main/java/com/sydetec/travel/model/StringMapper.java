/*
 * Codec for a single string; TripSessionMapper uses it as the element codec for waypoint lists.
 * encode casts to String, so a non-string element throws ClassCastException.
 */
package com.sydetec.travel.model;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class StringMapper extends AbstractCodec {
    public StringMapper(){
        super(false,0);
    }

    protected void writeString(String instance,DataStream s){
        s.writeString(instance);
    }

    @Override
    protected Object decode(DataStream src){
        return readString(src);
    }

    @Override
    protected void encode(Object o,DataStream dst){
        writeString((String)o,dst);
    }

    protected String readString(DataStream s){
        return s.readString();
    }
}
