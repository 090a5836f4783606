/*
 * Encodes JourneyLocation as timestamp, journey code, latitude, longitude and a home flag, and
 * decodes them in the same order.
 */
package com.sydetec.travel.model;

import java.sql.Timestamp;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class JourneyLocationMapper extends AbstractCodec {
    public JourneyLocationMapper(){
        super(false,0);
    }

    protected void writeRecord(JourneyLocation instance,DataStream s){
        s.writeTimestamp(new Timestamp(instance.getTimestamp()));
        // journeyCode is passed to writeString as given, with no null or empty check here.
        s.writeString(instance.getJourneyCode());
        // With location off the fix is null and goes out as 0.0, 0.0.
        s.writeNullableDouble(instance.getLatitude(),0.0);
        s.writeNullableDouble(instance.getLongitude(),0.0);
        // getHome() is unboxed, so it must be non-null.
        s.writeBoolean(instance.getHome().booleanValue());
    }

    @Override
    protected Object decode(DataStream src){
        return readRecord(src);
    }

    @Override
    protected void encode(Object o,DataStream dst){
        writeRecord((JourneyLocation)o,dst);
    }

    protected JourneyLocation readRecord(DataStream s){
        JourneyLocation instance = new JourneyLocation();
        instance.setTimestamp(s.readTimestamp().getTime());
        instance.setJourneyCode(s.readString());
        // Decoding cannot tell a missing fix from a real one: a null latitude written as 0.0 comes
        // back as Double 0.0, not null.
        instance.setLatitude(Double.valueOf(s.readDouble()));
        instance.setLongitude(Double.valueOf(s.readDouble()));
        // The home flag is read last, matching its position after the two coordinates on write.
        instance.setHome(s.readBoolean());
        return instance;
    }
}
