/*
 * Mutable bean extending this package's BaseRecord for one scheduled activity: dates, a full-day
 * flag, free-text fields and a list of contacts. Setters store values as given, and getters return
 * them unchanged, including the contacts list itself.
 */
package com.sydetec.crm.sync;

/**
 * Activity record. Its encoded layout is defined in ActivitySerializer, so a new field is not
 * carried until both writeActivity and readActivity handle it.
 */
public class Activity extends BaseRecord{
  /**
   * startDate, completionDate and fullDay start null and must be set before encoding, because the
   * codec unboxes them.
   */
  private Long startDate;
  private Long completionDate;
  private Boolean fullDay;
  /**
   * The seven string fields have no enforced values and stay null until set.
   */
  private String venue;
  private String description;
  private String organization;
  private String owner;
  private String deal;
  private String status;
  private String subject;
  private String type;
  /**
   * Raw list that starts empty, so a fresh instance encodes an empty contact list. setContacts
   * stores the caller's list itself rather than a copy.
   */
  private java.util.ArrayList contacts=new java.util.ArrayList();
  /**
   * Returns the boxed value, which is null until setStartDate is called.
   */
  public Long getStartDate(){
    return startDate;
  }
  public void setFullDay(Boolean fullDay){
    this.fullDay=fullDay;
  }
  public void setStartDate(Long startDate){
    this.startDate=startDate;
  }
  public void setVenue(String venue){
    this.venue=venue;
  }
  /**
   * A null list is stored too; getContacts then returns null instead of an empty list.
   */
  public void setContacts(java.util.ArrayList contacts){
    this.contacts=contacts;
  }
  public Long getCompletionDate(){
    return completionDate;
  }
  public void setCompletionDate(Long completionDate){
    this.completionDate=completionDate;
  }
  public void setDescription(String description){
    this.description=description;
  }
  public Boolean getFullDay(){
    return fullDay;
  }
  public void setOrganization(String organization){
    this.organization=organization;
  }
  public String getVenue(){
    return venue;
  }
  public void setOwner(String owner){
    this.owner=owner;
  }
  public String getDescription(){
    return description;
  }
  public void setDeal(String deal){
    this.deal=deal;
  }
  public String getOrganization(){
    return organization;
  }
  public void setStatus(String status){
    this.status=status;
  }
  public String getOwner(){
    return owner;
  }
  public void setSubject(String subject){
    this.subject=subject;
  }
  public String getDeal(){
    return deal;
  }
  public void setType(String type){
    this.type=type;
  }
  public String getStatus(){
    return status;
  }
  public String getSubject(){
    return subject;
  }
  public String getType(){
    return type;
  }
  /**
   * Returns the stored list itself, so adding to it changes this record's contacts.
   */
  public java.util.ArrayList getContacts(){
    return contacts;
  }
  /**
   * Prints only Activity's own fields and leaves out the five BaseRecord fields.
   */
  @Override
  public String toString(){
    StringBuffer retval=new StringBuffer();
    // Dates print as their raw Long numbers, or as null when unset.
    retval.append(" startDate:"+getStartDate()+",");
    retval.append(" completionDate:"+getCompletionDate()+",");
    retval.append(" fullDay:"+getFullDay()+",");
    retval.append(" venue:"+getVenue()+",");
    retval.append(" description:"+getDescription()+",");
    retval.append(" organization:"+getOrganization()+",");
    retval.append(" owner:"+getOwner()+",");
    retval.append(" deal:"+getDeal()+",");
    retval.append(" status:"+getStatus()+",");
    retval.append(" subject:"+getSubject()+",");
    retval.append(" type:"+getType()+",");
    // The list's own toString already adds brackets, so contacts a and b print as " contacts:[[a,
    // b]]," and a null list prints as " contacts:[null],".
    retval.append(" contacts:["+getContacts()+"],");
    return retval.toString();
  }
}
