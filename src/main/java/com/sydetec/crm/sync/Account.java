/*
 * Mutable bean extending this package's BaseRecord with an organization's contact, size and rating
 * fields. Setters store values as given without checks, and getters return them unchanged.
 */
package com.sydetec.crm.sync;

/**
 * Organization record, carried in SyncResponse organizations and encoded by AccountSerializer.
 */
public class Account extends BaseRecord{
  /**
   * No format is enforced on phone, website or fax; any string or null is stored.
   */
  private String phone;
  private String website;
  private String fax;
  /**
   * annualRevenue and numEmployees start null, and AccountSerializer unboxes both, so set them
   * before encoding. The remaining fields are strings.
   */
  private Double annualRevenue;
  private Integer numEmployees;
  private String address;
  private String owner;
  private String industry;
  private String rating;
  public String getPhone(){
    return phone;
  }
  public void setAnnualRevenue(Double annualRevenue){
    this.annualRevenue=annualRevenue;
  }
  public void setNumEmployees(Integer numEmployees){
    this.numEmployees=numEmployees;
  }
  public void setPhone(String phone){
    this.phone=phone;
  }
  public String getWebsite(){
    return website;
  }
  public void setWebsite(String website){
    this.website=website;
  }
  public String getFax(){
    return fax;
  }
  public void setFax(String fax){
    this.fax=fax;
  }
  /**
   * Returns the boxed value, which is null until it is set.
   */
  public Double getAnnualRevenue(){
    return annualRevenue;
  }
  public void setAddress(String address){
    this.address=address;
  }
  public Integer getNumEmployees(){
    return numEmployees;
  }
  public void setOwner(String owner){
    this.owner=owner;
  }
  public String getAddress(){
    return address;
  }
  public void setIndustry(String industry){
    this.industry=industry;
  }
  public String getOwner(){
    return owner;
  }
  public void setRating(String rating){
    this.rating=rating;
  }
  public String getIndustry(){
    return industry;
  }
  public String getRating(){
    return rating;
  }
  /**
   * Prints only Account's own fields, not the BaseRecord header.
   */
  @Override
  public String toString(){
    // Each field is written as " name:value," and a null shows as null; with only phone set to x,
    // the output starts " phone:x, website:null," and ends with a comma after rating.
    StringBuffer retval=new StringBuffer();
    retval.append(" phone:"+getPhone()+",");
    retval.append(" website:"+getWebsite()+",");
    retval.append(" fax:"+getFax()+",");
    retval.append(" annualRevenue:"+getAnnualRevenue()+",");
    retval.append(" numEmployees:"+getNumEmployees()+",");
    retval.append(" address:"+getAddress()+",");
    retval.append(" owner:"+getOwner()+",");
    retval.append(" industry:"+getIndustry()+",");
    retval.append(" rating:"+getRating()+",");
    return retval.toString();
  }
}
