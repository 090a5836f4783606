/*
 * Turns a Contact into a tagless sequence on a DataStream, the five shared BaseRecord fields first
 * and then the contact's own, and reads that sequence back into a new Contact; encode and decode
 * only cast and delegate. Reading must follow the exact order and types of writing.
 */
package com.sydetec.crm.sync;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

public class ContactSerializer extends AbstractCodec{

  public ContactSerializer(){
    super(false,0);
  }
  protected void writeContact(Contact in, DataStream ds){
    // active, both timestamps and birthDate are unboxed, so a null in any of them throws
    // NullPointerException.
    ds.writeBoolean(in.getActive().booleanValue());
    ds.writeString(in.getCode());
    ds.writeString(in.getName());
    ds.writeLong(in.getCreateDateTime().longValue());
    ds.writeLong(in.getUpdateDateTime().longValue());
    ds.writeString(in.getMobile());
    ds.writeString(in.getEmail());
    ds.writeString(in.getWorkPhone());
    ds.writeLong(in.getBirthDate().longValue());
    ds.writeString(in.getProfessionalTitle());
    ds.writeString(in.getAddress());
    ds.writeString(in.getOrganization());
    ds.writeString(in.getOwner());
  }
  @Override
  protected Object decode(DataStream ds){
    return readContact(ds);
  }
  @Override
  protected void encode(Object in, DataStream ds){
    writeContact((Contact)in,ds);
  }
  protected Contact readContact(DataStream ds){
    Contact out=new Contact();
    out.setActive(Boolean.valueOf(ds.readBoolean()));
    out.setCode(ds.readString());
    out.setName(ds.readString());
    out.setCreateDateTime(Long.valueOf(ds.readLong()));
    out.setUpdateDateTime(Long.valueOf(ds.readLong()));
    out.setMobile(ds.readString());
    out.setEmail(ds.readString());
    out.setWorkPhone(ds.readString());
    // birthDate is the only non-string among the contact's own fields, read as a long between
    // workPhone and professionalTitle.
    out.setBirthDate(Long.valueOf(ds.readLong()));
    out.setProfessionalTitle(ds.readString());
    out.setAddress(ds.readString());
    out.setOrganization(ds.readString());
    out.setOwner(ds.readString());
    return out;
  }
}
