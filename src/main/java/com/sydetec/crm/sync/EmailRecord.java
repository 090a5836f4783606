/*
 * Record holding one email string on top of the shared BaseRecord fields; its toString prints only
 * that email.
 */
package com.sydetec.crm.sync;

public class EmailRecord extends BaseRecord{
  private String email;
  public String getEmail(){
    return email;
  }
  public void setEmail(String email){
    this.email=email;
  }
  @Override
  public String toString(){
    StringBuffer retval=new StringBuffer();
    retval.append(" email:"+getEmail()+",");
    return retval.toString();
  }
}
