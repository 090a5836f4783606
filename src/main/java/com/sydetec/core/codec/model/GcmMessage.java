/*
 * Mutable bean for a push command; GcmMessageMapper writes its id, command, both times and the
 * new-message flag.
 */
package com.sydetec.core.codec.model;

import com.sydetec.travel.model.BaseRecord;

/**
 * A received push message: its id (BaseRecord), command, when the server made it and when it came.
 */
public class GcmMessage extends BaseRecord {
    private String command;
    /**
     * The times are primitive longs, so an unset time is 0 rather than null; both go out as 8-byte
     * values.
     */
    private long createdTime;
    private long receivedTime;
    /**
     * Primitive, so false until set; written as one byte, 0 or 1.
     */
    private boolean newMessage;

    public void setCommand(String command){
        this.command = command;
    }

    public void setCreatedTime(long createdTime){
        this.createdTime = createdTime;
    }

    public void setReceivedTime(long receivedTime){
        this.receivedTime = receivedTime;
    }

    public void setNewMessage(boolean newMessage){
        this.newMessage = newMessage;
    }

    public String getCommand(){
        return this.command;
    }

    public long getCreatedTime(){
        return this.createdTime;
    }

    public long getReceivedTime(){
        return this.receivedTime;
    }

    public boolean isNewMessage(){
        return this.newMessage;
    }
}
