/*
 * Immutable pair of owner name and city, fixed by the constructor, which accepts nulls without
 * checking.
 */
package com.sydetec.core.codec.model;

/**
 * The registered owner of the device and their city, as the feedback form sends them.
 */
public class DeviceProfile {
    private final String ownerName;
    private final String city;

    public DeviceProfile(String ownerName, String city){
        this.ownerName = ownerName;
        this.city = city;
    }

    public String getOwnerName(){
        return this.ownerName;
    }

    public String getCity(){
        return this.city;
    }
}
