/*
 * Encodes CommuteSettings as thirteen values in field order: the office address, coordinates and
 * times, the same five for home, then tracking days, last sync time and destination radius. No
 * timestamp is written, so readRecord never sets the inherited timestamp.
 */
package com.sydetec.travel.model;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;
import com.sydetec.util.Defaults;

public class CommuteSettingsMapper extends AbstractCodec {
    public CommuteSettingsMapper(){
        super(false,0);
    }

    protected void writeRecord(CommuteSettings instance,DataStream s){
        s.writeString(instance.getOfficeAddress());
        // Coordinates are unboxed directly, so a null office or home latitude or longitude throws
        // NullPointerException during encode.
        s.writeDouble(instance.getOfficeLatitude().doubleValue());
        s.writeDouble(instance.getOfficeLongitude().doubleValue());
        s.writeString(instance.getOfficeDepartureTime());
        s.writeString(instance.getOfficeArrivalTime());
        s.writeString(instance.getHomeAddress());
        s.writeDouble(instance.getHomeLatitude().doubleValue());
        s.writeDouble(instance.getHomeLongitude().doubleValue());
        s.writeString(instance.getHomeDepartureTime());
        s.writeString(instance.getHomeArrivalTime());
        s.writeString(instance.getTrackingDays());
        // Only these two nullable values go through Defaults before unboxing. The read side stores
        // whatever was written, so a null given here comes back as the substituted number rather
        // than as null.
        s.writeLong(Defaults.orZero(instance.getLastSyncTime()).longValue());
        s.writeInt(Defaults.orOne(instance.getDestRadius()).intValue());
    }

    @Override
    protected Object decode(DataStream src){
        return readRecord(src);
    }

    @Override
    protected void encode(Object o,DataStream dst){
        writeRecord((CommuteSettings)o,dst);
    }

    protected CommuteSettings readRecord(DataStream s){
        CommuteSettings instance = new CommuteSettings();
        instance.setOfficeAddress(s.readString());
        instance.setOfficeLatitude(Double.valueOf(s.readDouble()));
        instance.setOfficeLongitude(Double.valueOf(s.readDouble()));
        instance.setOfficeDepartureTime(s.readString());
        instance.setOfficeArrivalTime(s.readString());
        instance.setHomeAddress(s.readString());
        instance.setHomeLatitude(Double.valueOf(s.readDouble()));
        instance.setHomeLongitude(Double.valueOf(s.readDouble()));
        instance.setHomeDepartureTime(s.readString());
        instance.setHomeArrivalTime(s.readString());
        instance.setTrackingDays(s.readString());
        instance.setLastSyncTime(s.readLong());
        instance.setDestRadius(s.readInt());
        return instance;
    }
}
