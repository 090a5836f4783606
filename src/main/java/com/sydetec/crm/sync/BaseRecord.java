/*
 * Holds the fields shared by the record types in this package: an active flag, code, name and two
 * timestamps, all boxed so they may be null. Contact, EmailRecord, Opportunity and
 * PipelineProbability extend it, and their serializers write these five fields first.
 */
package com.sydetec.crm.sync;

public class BaseRecord{
  private Boolean active;
  private String code;
  private String name;
  private Long createDateTime;
  private Long updateDateTime;
  public void setActive(Boolean active){
    this.active=active;
  }
  public void setCreateDateTime(Long createDateTime){
    this.createDateTime=createDateTime;
  }
  public void setUpdateDateTime(Long updateDateTime){
    this.updateDateTime=updateDateTime;
  }
  public void setCode(String code){
    this.code=code;
  }
  public void setName(String name){
    this.name=name;
  }
  public Boolean getActive(){
    return active;
  }
  public String getCode(){
    return code;
  }
  public String getName(){
    return name;
  }
  public Long getCreateDateTime(){
    return createDateTime;
  }
  public Long getUpdateDateTime(){
    return updateDateTime;
  }
  @Override
  public String toString(){
    // Prints each field as " name:value," with a null field shown as null; for example active true
    // and code A1 give " active:true, code:A1, name:null, ...".
    StringBuffer retval=new StringBuffer();
    retval.append(" active:"+getActive()+",");
    retval.append(" code:"+getCode()+",");
    retval.append(" name:"+getName()+",");
    retval.append(" createDateTime:"+getCreateDateTime()+",");
    retval.append(" updateDateTime:"+getUpdateDateTime()+",");
    return retval.toString();
  }
}
