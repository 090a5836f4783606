/*
 * Encodes JourneyArrival as timestamp, latitude, longitude, reached flag and journey code, and
 * decodes them in that same order.
 */
package com.sydetec.travel.model;

import java.sql.Timestamp;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class JourneyArrivalMapper extends AbstractCodec {
    public JourneyArrivalMapper(){
        super(false,0);
    }

    protected void writeRecord(JourneyArrival instance,DataStream s){
        s.writeTimestamp(new Timestamp(instance.getTimestamp()));
        // latitude, longitude and reachedDestination are unboxed, so a null in any of them throws
        // NullPointerException before the record is complete.
        s.writeDouble(instance.getLatitude().doubleValue());
        s.writeDouble(instance.getLongitude().doubleValue());
        s.writeBoolean(instance.getReachedDestination().booleanValue());
        s.writeString(instance.getJourneyCode());
    }

    @Override
    protected Object decode(DataStream src){
        return readRecord(src);
    }

    @Override
    protected void encode(Object o,DataStream dst){
        writeRecord((JourneyArrival)o,dst);
    }

    /**
     * The stream order differs from the field declaration order, and readRecord follows the
     * stream. A new field must therefore be added at the same position on both sides.
     */
    protected JourneyArrival readRecord(DataStream s){
        JourneyArrival instance = new JourneyArrival();
        instance.setTimestamp(s.readTimestamp().getTime());
        instance.setLatitude(Double.valueOf(s.readDouble()));
        instance.setLongitude(Double.valueOf(s.readDouble()));
        instance.setReachedDestination(s.readBoolean());
        instance.setJourneyCode(s.readString());
        return instance;
    }
}
