/*
 * Codec for COMMON_FEEDBACK_V1: encode and decode replace the AbstractCodec defaults and go
 * straight to writeRecord and readRecord.
 */
package com.sydetec.core.codec.model;

import java.sql.Timestamp;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class FeedbackRecordMapper extends AbstractCodec {
    public FeedbackRecordMapper(){
        // Variable length with no bound, since each record carries five strings of any size.
        super(false,0);
    }

    /**
     * The timestamp, then the five strings in FeedbackRecord's field order; readRecord mirrors it.
     */
    protected void writeRecord(FeedbackRecord instance,DataStream s){
        // The timestamp goes out as 8 bytes of epoch milliseconds; a record with title "Hi" and
        // four null strings takes 8 + (4 + 2) + 4 × 4 = 30 bytes.
        s.writeTimestamp(new Timestamp(instance.getTimestamp()));
        s.writeString(instance.getTitle());
        s.writeString(instance.getText());
        s.writeString(instance.getEmail());
        s.writeString(instance.getOwnerName());
        s.writeString(instance.getCity());
    }

    @Override
    protected Object decode(DataStream src){
        return readRecord(src);
    }

    @Override
    protected void encode(Object o,DataStream dst){
        writeRecord((FeedbackRecord)o,dst);
    }

    protected FeedbackRecord readRecord(DataStream s){
        FeedbackRecord instance = new FeedbackRecord();
        // Converts the Timestamp back to the milliseconds it was built from.
        instance.setTimestamp(s.readTimestamp().getTime());
        instance.setTitle(s.readString());
        instance.setText(s.readString());
        instance.setEmail(s.readString());
        instance.setOwnerName(s.readString());
        instance.setCity(s.readString());
        return instance;
    }
}
