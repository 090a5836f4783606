/*
 * Converts an Opportunity to and from a DataStream as a fixed, tagless sequence: the shared
 * BaseRecord fields, then amount as a double, probability as an int, closing date as a long, four
 * strings and the contacts list. encode and decode only cast and hand off to writeOpportunity and
 * readOpportunity, which must match field for field.
 */
package com.sydetec.crm.sync;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class OpportunitySerializer extends AbstractCodec{

  public OpportunitySerializer(){
    super(false,0);
  }
  protected void writeOpportunity(Opportunity in, DataStream ds){
    // amount, probability, closingDate, active and both timestamps are unboxed here, so each must
    // be non-null.
    ds.writeBoolean(in.getActive().booleanValue());
    ds.writeString(in.getCode());
    ds.writeString(in.getName());
    ds.writeLong(in.getCreateDateTime().longValue());
    ds.writeLong(in.getUpdateDateTime().longValue());
    ds.writeDouble(in.getAmount().doubleValue());
    ds.writeInt(in.getProbability().intValue());
    ds.writeLong(in.getClosingDate().longValue());
    ds.writeString(in.getDescription());
    ds.writeString(in.getPipeline());
    ds.writeString(in.getPipelineStage());
    ds.writeString(in.getOwner());
    // Each contact is written by a new StringSerializer, which casts it to String.
    ds.writeList(in.getContacts(),new StringSerializer());
  }
  @Override
  protected Object decode(DataStream ds){
    return readOpportunity(ds);
  }
  @Override
  protected void encode(Object in, DataStream ds){
    writeOpportunity((Opportunity)in,ds);
  }
  protected Opportunity readOpportunity(DataStream ds){
    Opportunity out=new Opportunity();
    out.setActive(Boolean.valueOf(ds.readBoolean()));
    out.setCode(ds.readString());
    out.setName(ds.readString());
    out.setCreateDateTime(Long.valueOf(ds.readLong()));
    out.setUpdateDateTime(Long.valueOf(ds.readLong()));
    out.setAmount(Double.valueOf(ds.readDouble()));
    out.setProbability(Integer.valueOf(ds.readInt()));
    out.setClosingDate(Long.valueOf(ds.readLong()));
    out.setDescription(ds.readString());
    out.setPipeline(ds.readString());
    out.setPipelineStage(ds.readString());
    out.setOwner(ds.readString());
    out.setContacts(ds.readList(new StringSerializer()));
    return out;
  }
}
