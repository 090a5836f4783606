/*
 * Encodes TravelEstimate as timestamp, destination, travel minutes and journey code, and decodes
 * them in that order.
 */
package com.sydetec.travel.model;

import java.sql.Timestamp;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class TravelEstimateMapper extends AbstractCodec {
    public TravelEstimateMapper(){
        super(false,0);
    }

    protected void writeRecord(TravelEstimate instance,DataStream s){
        s.writeTimestamp(new Timestamp(instance.getTimestamp()));
        s.writeString(instance.getDestination());
        // A null travelMins throws NullPointerException here, after the timestamp and destination
        // have already been written.
        s.writeInt(instance.getTravelMins().intValue());
        s.writeString(instance.getJourneyCode());
    }

    @Override
    protected Object decode(DataStream src){
        return readRecord(src);
    }

    @Override
    protected void encode(Object o,DataStream dst){
        writeRecord((TravelEstimate)o,dst);
    }

    protected TravelEstimate readRecord(DataStream s){
        TravelEstimate instance = new TravelEstimate();
        instance.setTimestamp(s.readTimestamp().getTime());
        instance.setDestination(s.readString());
        instance.setTravelMins(s.readInt());
        // journeyCode comes last on the stream even though it is declared first, so readRecord
        // must keep reading it after the int.
        instance.setJourneyCode(s.readString());
        return instance;
    }
}
