/*
 * Codec for MOBILE_MESSAGE_V1; encode and decode replace the AbstractCodec defaults with
 * writeRecord and readRecord.
 */
package com.sydetec.core.codec.model;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class GcmMessageMapper extends AbstractCodec {
    public GcmMessageMapper(){
        // Variable length because the command string varies; every other field has a fixed size.
        super(false,0);
    }

    /**
     * The order is id, command, createdTime, receivedTime, newMessage; readRecord mirrors it.
     */
    protected void writeRecord(GcmMessage instance,DataStream s){
        // A record takes 8 + (4 + command bytes) + 8 + 8 + 1 bytes: 29 with a null command, 34
        // with a five-byte one.
        s.writeLong(instance.getId());
        s.writeString(instance.getCommand());
        s.writeLong(instance.getCreatedTime());
        s.writeLong(instance.getReceivedTime());
        s.writeBoolean(instance.isNewMessage());
    }

    @Override
    protected Object decode(DataStream src){
        return readRecord(src);
    }

    @Override
    protected void encode(Object o,DataStream dst){
        writeRecord((GcmMessage)o,dst);
    }

    protected GcmMessage readRecord(DataStream s){
        GcmMessage instance = new GcmMessage();
        // Reads in the order writeRecord wrote; swapping the two time reads would mix up the times
        // without any error.
        instance.setId(s.readLong());
        instance.setCommand(s.readString());
        instance.setCreatedTime(s.readLong());
        instance.setReceivedTime(s.readLong());
        instance.setNewMessage(s.readBoolean());
        return instance;
    }
}
