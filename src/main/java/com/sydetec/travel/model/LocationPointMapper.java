/*
 * Encodes LocationPoint as timestamp, latitude, longitude and type, and decodes them in that
 * order. ArrivalEventMapper writes the same four values first and then appends one boolean.
 */
package com.sydetec.travel.model;

import java.sql.Timestamp;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;
import com.sydetec.codec.travel.tracking.LocationPoint;

public class LocationPointMapper extends AbstractCodec {
    public LocationPointMapper(){
        super(false,0);
    }

    protected void writeRecord(LocationPoint instance,DataStream s){
        s.writeTimestamp(new Timestamp(instance.getTimestamp()));
        // Both coordinates are unboxed, so a point without a fix throws NullPointerException here;
        // unlike JourneyLocationMapper, there is no 0.0 fallback.
        s.writeDouble(instance.getLatitude().doubleValue());
        s.writeDouble(instance.getLongitude().doubleValue());
        s.writeString(instance.getType());
    }

    @Override
    protected Object decode(DataStream src){
        return readRecord(src);
    }

    @Override
    protected void encode(Object o,DataStream dst){
        writeRecord((LocationPoint)o,dst);
    }

    protected LocationPoint readRecord(DataStream s){
        LocationPoint instance = new LocationPoint();
        instance.setTimestamp(s.readTimestamp().getTime());
        instance.setLatitude(Double.valueOf(s.readDouble()));
        instance.setLongitude(Double.valueOf(s.readDouble()));
        instance.setType(s.readString());
        return instance;
    }
}
