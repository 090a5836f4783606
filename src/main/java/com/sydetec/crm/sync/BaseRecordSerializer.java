/*
 * Encodes a bare BaseRecord as active, code, name, createDateTime and updateDateTime, and decodes
 * the same five fields into a new BaseRecord. SyncResponseSerializer uses it for the lists that
 * carry only these shared fields, such as industries and ratings.
 */
package com.sydetec.crm.sync;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class BaseRecordSerializer extends AbstractCodec{

  public BaseRecordSerializer(){
    super(false,0);
  }
  protected void writeBaseRecord(BaseRecord in, DataStream ds){
    ds.writeBoolean(in.getActive().booleanValue());
    ds.writeString(in.getCode());
    ds.writeString(in.getName());
    ds.writeLong(in.getCreateDateTime().longValue());
    ds.writeLong(in.getUpdateDateTime().longValue());
  }
  @Override
  protected Object decode(DataStream ds){
    return readBaseRecord(ds);
  }
  @Override
  protected void encode(Object in, DataStream ds){
    writeBaseRecord((BaseRecord)in,ds);
  }
  protected BaseRecord readBaseRecord(DataStream ds){
    BaseRecord out=new BaseRecord();
    // Autoboxing here does the same as the Boolean.valueOf and Long.valueOf calls in the other
    // serializers.
    out.setActive(ds.readBoolean());
    out.setCode(ds.readString());
    out.setName(ds.readString());
    out.setCreateDateTime(ds.readLong());
    out.setUpdateDateTime(ds.readLong());
    return out;
  }
}
