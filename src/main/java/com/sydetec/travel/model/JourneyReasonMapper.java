/*
 * Encodes JourneyReason as timestamp, reason and journey code, and decodes them in that order.
 */
package com.sydetec.travel.model;

import java.sql.Timestamp;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class JourneyReasonMapper extends AbstractCodec {
    public JourneyReasonMapper(){
        super(false,0);
    }

    protected void writeRecord(JourneyReason instance,DataStream s){
        s.writeTimestamp(new Timestamp(instance.getTimestamp()));
        // reason comes before journeyCode on the stream, the reverse of declaration order. Both
        // are strings, so a mismatch on one side would decode without error but swap the two
        // values.
        s.writeString(instance.getReason());
        s.writeString(instance.getJourneyCode());
    }

    @Override
    protected Object decode(DataStream src){
        return readRecord(src);
    }

    @Override
    protected void encode(Object o,DataStream dst){
        writeRecord((JourneyReason)o,dst);
    }

    protected JourneyReason readRecord(DataStream s){
        JourneyReason instance = new JourneyReason();
        instance.setTimestamp(s.readTimestamp().getTime());
        instance.setReason(s.readString());
        instance.setJourneyCode(s.readString());
        return instance;
    }
}
