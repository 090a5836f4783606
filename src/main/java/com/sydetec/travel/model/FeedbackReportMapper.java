/*
 * Encodes FeedbackReport as its timestamp followed by from, report type, feedback, OS id and
 * model, and decodes them in the same order.
 */
package com.sydetec.travel.model;

import java.sql.Timestamp;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class FeedbackReportMapper extends AbstractCodec {
    public FeedbackReportMapper(){
        super(false,0);
    }

    protected void writeRecord(FeedbackReport instance,DataStream s){
        // The timestamp travels as a java.sql.Timestamp built from the record's millisecond value,
        // and readRecord turns it back with getTime.
        s.writeTimestamp(new Timestamp(instance.getTimestamp()));
        s.writeString(instance.getFrom());
        s.writeString(instance.getRptType());
        s.writeString(instance.getFeedback());
        s.writeString(instance.getOsId());
        s.writeString(instance.getModel());
    }

    @Override
    protected Object decode(DataStream src){
        return readRecord(src);
    }

    @Override
    protected void encode(Object o,DataStream dst){
        writeRecord((FeedbackReport)o,dst);
    }

    /**
     * Reading assumes the exact write order. Swapping two string writes would still decode without
     * error, but would put the values in the wrong fields.
     */
    protected FeedbackReport readRecord(DataStream s){
        FeedbackReport instance = new FeedbackReport();
        instance.setTimestamp(s.readTimestamp().getTime());
        instance.setFrom(s.readString());
        instance.setRptType(s.readString());
        instance.setFeedback(s.readString());
        instance.setOsId(s.readString());
        instance.setModel(s.readString());
        return instance;
    }
}
