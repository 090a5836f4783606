/*
 * Contact record: the shared BaseRecord fields plus phone numbers, email, a birth date kept as a
 * Long, title, address, organization and owner, held as plain getters and setters that
 * ContactSerializer reads and writes.
 */
package com.sydetec.crm.sync;

public class Contact extends BaseRecord{
  private String mobile;
  private String email;
  private String workPhone;
  /**
   * birthDate is boxed and may be null, but ContactSerializer unboxes it, so it must be set before
   * the contact is encoded.
   */
  private Long birthDate;
  private String professionalTitle;
  private String address;
  private String organization;
  private String owner;
  public String getMobile(){
    return mobile;
  }
  public void setBirthDate(Long birthDate){
    this.birthDate=birthDate;
  }
  public void setMobile(String mobile){
    this.mobile=mobile;
  }
  public String getEmail(){
    return email;
  }
  public void setEmail(String email){
    this.email=email;
  }
  public String getWorkPhone(){
    return workPhone;
  }
  public void setWorkPhone(String workPhone){
    this.workPhone=workPhone;
  }
  public Long getBirthDate(){
    return birthDate;
  }
  public void setProfessionalTitle(String professionalTitle){
    this.professionalTitle=professionalTitle;
  }
  public String getProfessionalTitle(){
    return professionalTitle;
  }
  public void setAddress(String address){
    this.address=address;
  }
  public String getAddress(){
    return address;
  }
  public void setOrganization(String organization){
    this.organization=organization;
  }
  public String getOrganization(){
    return organization;
  }
  public void setOwner(String owner){
    this.owner=owner;
  }
  public String getOwner(){
    return owner;
  }
  @Override
  public String toString(){
    // Lists only the fields declared here, not the inherited BaseRecord ones, each as "
    // name:value,"; for example mobile 555 with nothing else set gives " mobile:555, email:null,
    // ...".
    StringBuffer retval=new StringBuffer();
    retval.append(" mobile:"+getMobile()+",");
    retval.append(" email:"+getEmail()+",");
    retval.append(" workPhone:"+getWorkPhone()+",");
    retval.append(" birthDate:"+getBirthDate()+",");
    retval.append(" professionalTitle:"+getProfessionalTitle()+",");
    retval.append(" address:"+getAddress()+",");
    retval.append(" organization:"+getOrganization()+",");
    retval.append(" owner:"+getOwner()+",");
    return retval.toString();
  }
}
