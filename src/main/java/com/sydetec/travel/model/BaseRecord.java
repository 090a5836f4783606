/*
 * Holds the id and timestamp that every codec record shares, through plain getters and setters.
 * Both fields are primitives, so they read as zero until they are set.
 */
package com.sydetec.travel.model;

/**
 * Base of the records that the codecs carry: an id and a time in epoch milliseconds.
 */
public class BaseRecord {
    private long id;
    private long timestamp;

    public void setId(long id){
        this.id = id;
    }

    public void setTimestamp(long timestamp){
        this.timestamp = timestamp;
    }

    public long getId(){
        return this.id;
    }

    public long getTimestamp(){
        return this.timestamp;
    }
}
