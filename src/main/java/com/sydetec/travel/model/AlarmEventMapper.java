/*
 * Converts AlarmEvent objects to and from a DataStream as seven values in a fixed order:
 * timestamp, title, alarm flag, latitude, longitude, message and type. encode casts and calls
 * writeRecord, and decode calls readRecord, so the two orders must always match.
 */
package com.sydetec.travel.model;

import java.sql.Timestamp;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;
import com.sydetec.codec.travel.tracking.AlarmEvent;

public class AlarmEventMapper extends AbstractCodec {
    public AlarmEventMapper(){
        super(false,0);
    }

    protected void writeRecord(AlarmEvent instance,DataStream s){
        s.writeTimestamp(new Timestamp(instance.getTimestamp()));
        s.writeString(instance.getTitle());
        // the alarm flag is derived from the event type
        s.writeBoolean("Alarm".equals(instance.getType()));
        s.writeDouble(instance.getLatitude());
        s.writeDouble(instance.getLongitude());
        s.writeString(instance.getMessage());
        s.writeString(instance.getType());
    }

    @Override
    protected Object decode(DataStream src){
        return readRecord(src);
    }

    @Override
    protected void encode(Object o,DataStream dst){
        writeRecord((AlarmEvent)o,dst);
    }

    protected AlarmEvent readRecord(DataStream s){
        AlarmEvent instance = new AlarmEvent();
        instance.setTimestamp(s.readTimestamp().getTime());
        instance.setTitle(s.readString());
        // This flag comes only from the type on write, so it is not the instance's own alarm
        // value. For example, type "Alarm" gives true, while "alarm" or null gives false.
        instance.setAlarm(s.readBoolean());
        instance.setLatitude(Double.valueOf(s.readDouble()));
        instance.setLongitude(Double.valueOf(s.readDouble()));
        instance.setMessage(s.readString());
        instance.setType(s.readString());
        return instance;
    }
}
