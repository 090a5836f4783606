/*
 * Writes an EmailRecord as the five shared BaseRecord fields followed by its email, and reads them
 * back in that order into a new EmailRecord; SyncResponseSerializer uses it for the owners list.
 */
package com.sydetec.crm.sync;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class EmailRecordSerializer extends AbstractCodec{

  public EmailRecordSerializer(){
    super(false,0);
  }
  protected void writeEmailRecord(EmailRecord in, DataStream ds){
    // A null active flag or timestamp throws NullPointerException on unboxing, while the email
    // string is passed to the stream as it is.
    ds.writeBoolean(in.getActive().booleanValue());
    ds.writeString(in.getCode());
    ds.writeString(in.getName());
    ds.writeLong(in.getCreateDateTime().longValue());
    ds.writeLong(in.getUpdateDateTime().longValue());
    ds.writeString(in.getEmail());
  }
  @Override
  protected Object decode(DataStream ds){
    return readEmailRecord(ds);
  }
  @Override
  protected void encode(Object in, DataStream ds){
    writeEmailRecord((EmailRecord)in,ds);
  }
  protected EmailRecord readEmailRecord(DataStream ds){
    EmailRecord out=new EmailRecord();
    out.setActive(ds.readBoolean());
    out.setCode(ds.readString());
    out.setName(ds.readString());
    out.setCreateDateTime(ds.readLong());
    out.setUpdateDateTime(ds.readLong());
    out.setEmail(ds.readString());
    return out;
  }
}
