/*
 * Serialises ArrivalEvent as timestamp, latitude, longitude, type and reached flag, which is the
 * same four leading values LocationPointMapper writes followed by one boolean. readRecord reads
 * them back in that order.
 */
package com.sydetec.travel.model;

import java.sql.Timestamp;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class ArrivalEventMapper extends AbstractCodec {
    public ArrivalEventMapper(){
        super(false,0);
    }

    protected void writeRecord(ArrivalEvent instance,DataStream s){
        s.writeTimestamp(new Timestamp(instance.getTimestamp()));
        s.writeDouble(instance.getLatitude().doubleValue());
        s.writeDouble(instance.getLongitude().doubleValue());
        s.writeString(instance.getType());
        // Unboxing throws NullPointerException if this flag, or the latitude or longitude above,
        // is null, so all three must be set before encode.
        s.writeBoolean(instance.getReachedDestination().booleanValue());
    }

    @Override
    protected Object decode(DataStream src){
        return readRecord(src);
    }

    @Override
    protected void encode(Object o,DataStream dst){
        writeRecord((ArrivalEvent)o,dst);
    }

    protected ArrivalEvent readRecord(DataStream s){
        ArrivalEvent instance = new ArrivalEvent();
        instance.setTimestamp(s.readTimestamp().getTime());
        instance.setLatitude(Double.valueOf(s.readDouble()));
        instance.setLongitude(Double.valueOf(s.readDouble()));
        instance.setType(s.readString());
        instance.setReachedDestination(s.readBoolean());
        return instance;
    }
}
