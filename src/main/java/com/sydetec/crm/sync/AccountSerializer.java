/*
 * Converts an Account to and from a DataStream by writing its fields one after another with no
 * tags, then building a new Account by reading them back in the same order. encode and decode are
 * the AbstractCodec hooks, and they only cast and hand off to writeAccount and readAccount. The
 * stream carries no field names, so any change to the order or type of a field in one method must
 * be made in the other too.
 */
package com.sydetec.crm.sync;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

/**
 * Account codec: shared header, then phone, website and fax, annual revenue as double, employee
 * count as int, then address, owner, industry and rating.
 */
public class AccountSerializer extends AbstractCodec{

  public AccountSerializer(){
    super(false,0);
  }
  protected void writeAccount(Account in, DataStream ds){
    // Each boxed getter is unboxed here, so a null active flag, timestamp, annual revenue or
    // employee count throws NullPointerException partway through writing.
    ds.writeBoolean(in.getActive().booleanValue());
    ds.writeString(in.getCode());
    ds.writeString(in.getName());
    ds.writeLong(in.getCreateDateTime().longValue());
    ds.writeLong(in.getUpdateDateTime().longValue());
    ds.writeString(in.getPhone());
    ds.writeString(in.getWebsite());
    ds.writeString(in.getFax());
    ds.writeDouble(in.getAnnualRevenue().doubleValue());
    ds.writeInt(in.getNumEmployees().intValue());
    ds.writeString(in.getAddress());
    ds.writeString(in.getOwner());
    ds.writeString(in.getIndustry());
    ds.writeString(in.getRating());
  }
  @Override
  protected Object decode(DataStream ds){
    return readAccount(ds);
  }
  @Override
  protected void encode(Object in, DataStream ds){
    writeAccount((Account)in,ds);
  }
  protected Account readAccount(DataStream ds){
    Account out=new Account();
    out.setActive(Boolean.valueOf(ds.readBoolean()));
    out.setCode(ds.readString());
    out.setName(ds.readString());
    out.setCreateDateTime(Long.valueOf(ds.readLong()));
    out.setUpdateDateTime(Long.valueOf(ds.readLong()));
    out.setPhone(ds.readString());
    out.setWebsite(ds.readString());
    out.setFax(ds.readString());
    out.setAnnualRevenue(Double.valueOf(ds.readDouble()));
    out.setNumEmployees(Integer.valueOf(ds.readInt()));
    out.setAddress(ds.readString());
    out.setOwner(ds.readString());
    out.setIndustry(ds.readString());
    out.setRating(ds.readString());
    return out;
  }
}
