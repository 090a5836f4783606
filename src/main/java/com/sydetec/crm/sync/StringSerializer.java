/*
 * Element codec for lists of plain strings: encode casts each element to String and writes it, and
 * decode reads one string. Activity and Opportunity contacts use it, and it is package-private.
 */
package com.sydetec.crm.sync;

import com.sydetec.codec.io.AbstractCodec;
import com.sydetec.codec.io.DataStream;

class StringSerializer extends AbstractCodec{

  public StringSerializer(){
    super(false,0);
  }
  protected void writeString(String in, DataStream ds){
    ds.writeString(in);
  }
  @Override
  protected Object decode(DataStream ds){
    return readString(ds);
  }
  @Override
  protected void encode(Object in, DataStream ds){
    writeString((String)in,ds);
  }
  protected String readString(DataStream ds){
    return ds.readString();
  }
}
