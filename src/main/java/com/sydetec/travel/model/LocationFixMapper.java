/*
 * Encodes LocationFix, a place with a distance, address, name and coordinates, as five values with
 * no timestamp, and decodes it back field by field.
 */
package com.sydetec.travel.model;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;
import com.sydetec.codec.travel.tracking.LocationFix;

public class LocationFixMapper extends AbstractCodec {
    public LocationFixMapper(){
        super(false,0);
    }

    /**
     * No timestamp is written. The order (distance, address, name, latitude, longitude) must
     * match readRecord exactly.
     */
    protected void writeRecord(LocationFix instance,DataStream s){
        // Distance, latitude and longitude are unboxed, so each must be non-null.
        s.writeDouble(instance.getDistanceKm().doubleValue());
        s.writeString(instance.getAddress());
        s.writeString(instance.getName());
        s.writeDouble(instance.getLatitude().doubleValue());
        s.writeDouble(instance.getLongitude().doubleValue());
    }

    @Override
    protected Object decode(DataStream src){
        return readRecord(src);
    }

    @Override
    protected void encode(Object o,DataStream dst){
        writeRecord((LocationFix)o,dst);
    }

    /**
     * Every decoded LocationFix has its distance, latitude and longitude non-null, because each is
     * boxed from a read double; address and name hold whatever readString returns.
     */
    protected LocationFix readRecord(DataStream s){
        LocationFix instance = new LocationFix();
        instance.setDistanceKm(Double.valueOf(s.readDouble()));
        instance.setAddress(s.readString());
        instance.setName(s.readString());
        instance.setLatitude(Double.valueOf(s.readDouble()));
        instance.setLongitude(Double.valueOf(s.readDouble()));
        return instance;
    }
}
