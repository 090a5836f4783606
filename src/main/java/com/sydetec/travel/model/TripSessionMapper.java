/*
 * Encodes TripSession as timestamp, coordinates, type, source, destination, duration and a list of
 * waypoint strings, and decodes them in the same order. The waypoint list is handed to DataStream
 * with a StringMapper, which encodes or decodes each element as one string.
 */
package com.sydetec.travel.model;

import java.sql.Timestamp;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;
import com.sydetec.codec.travel.tracking.TripSession;

public class TripSessionMapper extends AbstractCodec {
    public TripSessionMapper(){
        super(false,0);
    }

    protected void writeRecord(TripSession instance,DataStream s){
        s.writeTimestamp(new Timestamp(instance.getTimestamp()));
        // Latitude, longitude and duration are unboxed, so each must be non-null before encode.
        s.writeDouble(instance.getLatitude().doubleValue());
        s.writeDouble(instance.getLongitude().doubleValue());
        s.writeString(instance.getType());
        s.writeString(instance.getSource());
        s.writeString(instance.getDestination());
        s.writeInt(instance.getDuration().intValue());
        s.writeList(instance.getWaypoints(),new StringMapper());
    }

    @Override
    protected Object decode(DataStream src){
        return readRecord(src);
    }

    @Override
    protected void encode(Object o,DataStream dst){
        writeRecord((TripSession)o,dst);
    }

    protected TripSession readRecord(DataStream s){
        TripSession instance = new TripSession();
        instance.setTimestamp(s.readTimestamp().getTime());
        instance.setLatitude(Double.valueOf(s.readDouble()));
        instance.setLongitude(Double.valueOf(s.readDouble()));
        instance.setType(s.readString());
        instance.setSource(s.readString());
        instance.setDestination(s.readString());
        instance.setDuration(s.readInt());
        // The list must come last on read as well, since it was written after the duration int and
        // is decoded with a matching StringMapper.
        instance.setWaypoints(s.readList(new StringMapper()));
        return instance;
    }
}
