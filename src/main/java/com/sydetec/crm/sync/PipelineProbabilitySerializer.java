/*
 * Writes a PipelineProbability as the five shared BaseRecord fields, then probability as an int
 * and pipeline as a string, and reads the same sequence into a new object; encode and decode only
 * cast and delegate.
 */
package com.sydetec.crm.sync;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class PipelineProbabilitySerializer extends AbstractCodec{

  public PipelineProbabilitySerializer(){
    super(false,0);
  }
  protected void writePipelineProbability(PipelineProbability in, DataStream ds){
    ds.writeBoolean(in.getActive().booleanValue());
    ds.writeString(in.getCode());
    ds.writeString(in.getName());
    ds.writeLong(in.getCreateDateTime().longValue());
    ds.writeLong(in.getUpdateDateTime().longValue());
    // probability is unboxed, so a null probability throws NullPointerException, as do a null
    // active flag or timestamp above.
    ds.writeInt(in.getProbability().intValue());
    ds.writeString(in.getPipeline());
  }
  @Override
  protected Object decode(DataStream ds){
    return readPipelineProbability(ds);
  }
  @Override
  protected void encode(Object in, DataStream ds){
    writePipelineProbability((PipelineProbability)in,ds);
  }
  protected PipelineProbability readPipelineProbability(DataStream ds){
    PipelineProbability out=new PipelineProbability();
    out.setActive(Boolean.valueOf(ds.readBoolean()));
    out.setCode(ds.readString());
    out.setName(ds.readString());
    // The longs are autoboxed here, which does the same as Long.valueOf.
    out.setCreateDateTime(ds.readLong());
    out.setUpdateDateTime(ds.readLong());
    out.setProbability(Integer.valueOf(ds.readInt()));
    out.setPipeline(ds.readString());
    return out;
  }
}
