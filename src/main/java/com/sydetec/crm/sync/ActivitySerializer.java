/*
 * Writes and reads an Activity through a DataStream, with encode and decode only casting and
 * handing off to writeActivity and readActivity. The record starts with the same five fields
 * BaseRecordSerializer writes, then the activity's two dates, full-day flag and text fields, and
 * ends with its contacts list.
 */
package com.sydetec.crm.sync;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

/**
 * Encodes an Activity as a fixed sequence of fields with no names or tags, so readActivity must
 * consume exactly the order writeActivity produces.
 */
public class ActivitySerializer extends AbstractCodec{

  public ActivitySerializer(){
    super(false,0);
  }
  protected void writeActivity(Activity in, DataStream ds){
    // Unboxing active, either timestamp, startDate, completionDate or fullDay throws
    // NullPointerException when that value is null.
    ds.writeBoolean(in.getActive().booleanValue());
    ds.writeString(in.getCode());
    ds.writeString(in.getName());
    ds.writeLong(in.getCreateDateTime().longValue());
    ds.writeLong(in.getUpdateDateTime().longValue());
    ds.writeLong(in.getStartDate().longValue());
    ds.writeLong(in.getCompletionDate().longValue());
    ds.writeBoolean(in.getFullDay().booleanValue());
    ds.writeString(in.getVenue());
    ds.writeString(in.getDescription());
    ds.writeString(in.getOrganization());
    ds.writeString(in.getOwner());
    ds.writeString(in.getDeal());
    ds.writeString(in.getStatus());
    ds.writeString(in.getSubject());
    ds.writeString(in.getType());
    // Contacts go last, and each element is written by a new StringSerializer, which casts it to
    // String, so the list may hold only strings.
    ds.writeList(in.getContacts(),new StringSerializer());
  }
  @Override
  protected Object decode(DataStream ds){
    return readActivity(ds);
  }
  @Override
  protected void encode(Object in, DataStream ds){
    writeActivity((Activity)in,ds);
  }
  protected Activity readActivity(DataStream ds){
    Activity out=new Activity();
    out.setActive(Boolean.valueOf(ds.readBoolean()));
    out.setCode(ds.readString());
    out.setName(ds.readString());
    out.setCreateDateTime(Long.valueOf(ds.readLong()));
    out.setUpdateDateTime(Long.valueOf(ds.readLong()));
    out.setStartDate(Long.valueOf(ds.readLong()));
    out.setCompletionDate(Long.valueOf(ds.readLong()));
    out.setFullDay(Boolean.valueOf(ds.readBoolean()));
    out.setVenue(ds.readString());
    out.setDescription(ds.readString());
    out.setOrganization(ds.readString());
    out.setOwner(ds.readString());
    out.setDeal(ds.readString());
    out.setStatus(ds.readString());
    out.setSubject(ds.readString());
    out.setType(ds.readString());
    // Must stay last to mirror writeActivity, and the list codec reads each element back as a
    // String.
    out.setContacts(ds.readList(new StringSerializer()));
    return out;
  }
}
