/*
 * Carries the result of one sync: a success flag, a failure message, the largest update time and
 * twelve raw lists of records and lookup values. SyncResponseSerializer uses its getters and
 * setters, sets the wire order and picks the codec for each list, so the element type of each list
 * is fixed there rather than here. toString prints every field, with each list wrapped in
 * brackets.
 */
package com.sydetec.crm.sync;

public class SyncResponse{
  /**
   * success and maxUpdatedTime are boxed and start null, but the serializer unboxes both, so they
   * must be set before encoding; failureMsg goes to the stream as it is.
   */
  private Boolean success;
  private Long maxUpdatedTime;
  private String failureMsg;
  /**
   * Every list starts empty, so an unset category encodes as an empty list. The lists are raw, and
   * each element type is set only by the codec SyncResponseSerializer pairs with it: deals hold
   * Opportunity, organizations Account, owners EmailRecord, pipelineStages PipelineProbability.
   */
  private java.util.ArrayList industries=new java.util.ArrayList();
  /**
   * Like industries, the ratings, subjects, status, pipelines and activityTypes lists are encoded
   * with BaseRecordSerializer, so their elements must be BaseRecord instances.
   */
  private java.util.ArrayList ratings=new java.util.ArrayList();
  private java.util.ArrayList subjects=new java.util.ArrayList();
  private java.util.ArrayList status=new java.util.ArrayList();
  private java.util.ArrayList pipelines=new java.util.ArrayList();
  private java.util.ArrayList pipelineStages=new java.util.ArrayList();
  private java.util.ArrayList activityTypes=new java.util.ArrayList();
  /**
   * activities holds Activity and contacts holds Contact, to match ActivitySerializer and
   * ContactSerializer.
   */
  private java.util.ArrayList activities=new java.util.ArrayList();
  private java.util.ArrayList contacts=new java.util.ArrayList();
  private java.util.ArrayList deals=new java.util.ArrayList();
  private java.util.ArrayList organizations=new java.util.ArrayList();
  private java.util.ArrayList owners=new java.util.ArrayList();
  public Boolean getSuccess(){
    return success;
  }
  public void setSuccess(Boolean success){
    this.success=success;
  }
  public void setMaxUpdatedTime(Long maxUpdatedTime){
    this.maxUpdatedTime=maxUpdatedTime;
  }
  public void setFailureMsg(String failureMsg){
    this.failureMsg=failureMsg;
  }
  /**
   * Each setter stores the given list itself rather than a copy, and null replaces the empty
   * default, which the serializer then passes straight to writeList.
   */
  public void setIndustries(java.util.ArrayList industries){
    this.industries=industries;
  }
  public Long getMaxUpdatedTime(){
    return maxUpdatedTime;
  }
  public void setRatings(java.util.ArrayList ratings){
    this.ratings=ratings;
  }
  public String getFailureMsg(){
    return failureMsg;
  }
  public void setSubjects(java.util.ArrayList subjects){
    this.subjects=subjects;
  }
  public java.util.ArrayList getIndustries(){
    return industries;
  }
  public void setStatus(java.util.ArrayList status){
    this.status=status;
  }
  public java.util.ArrayList getRatings(){
    return ratings;
  }
  public void setPipelines(java.util.ArrayList pipelines){
    this.pipelines=pipelines;
  }
  public java.util.ArrayList getSubjects(){
    return subjects;
  }
  public void setPipelineStages(java.util.ArrayList pipelineStages){
    this.pipelineStages=pipelineStages;
  }
  public java.util.ArrayList getStatus(){
    return status;
  }
  public void setActivityTypes(java.util.ArrayList activityTypes){
    this.activityTypes=activityTypes;
  }
  public java.util.ArrayList getPipelines(){
    return pipelines;
  }
  public void setActivities(java.util.ArrayList activities){
    this.activities=activities;
  }
  public java.util.ArrayList getPipelineStages(){
    return pipelineStages;
  }
  public void setContacts(java.util.ArrayList contacts){
    this.contacts=contacts;
  }
  public java.util.ArrayList getActivityTypes(){
    return activityTypes;
  }
  public void setDeals(java.util.ArrayList deals){
    this.deals=deals;
  }
  /**
   * Getters return the live list, so adding to it before encoding changes what is written.
   */
  public java.util.ArrayList getActivities(){
    return activities;
  }
  public void setOrganizations(java.util.ArrayList organizations){
    this.organizations=organizations;
  }
  public java.util.ArrayList getContacts(){
    return contacts;
  }
  public void setOwners(java.util.ArrayList owners){
    this.owners=owners;
  }
  public java.util.ArrayList getDeals(){
    return deals;
  }
  public java.util.ArrayList getOrganizations(){
    return organizations;
  }
  public java.util.ArrayList getOwners(){
    return owners;
  }
  @Override
  public String toString(){
    // Output follows field order, not wire order, and lists show through ArrayList.toString inside
    // brackets; for example success true and maxUpdatedTime 5 with nothing else set give "
    // success:true, maxUpdatedTime:5, failureMsg:null, industries:[[]], ...".
    StringBuffer retval=new StringBuffer();
    retval.append(" success:"+getSuccess()+",");
    retval.append(" maxUpdatedTime:"+getMaxUpdatedTime()+",");
    retval.append(" failureMsg:"+getFailureMsg()+",");
    retval.append(" industries:["+getIndustries()+"],");
    retval.append(" ratings:["+getRatings()+"],");
    retval.append(" subjects:["+getSubjects()+"],");
    retval.append(" status:["+getStatus()+"],");
    retval.append(" pipelines:["+getPipelines()+"],");
    retval.append(" pipelineStages:["+getPipelineStages()+"],");
    retval.append(" activityTypes:["+getActivityTypes()+"],");
    retval.append(" activities:["+getActivities()+"],");
    retval.append(" contacts:["+getContacts()+"],");
    retval.append(" deals:["+getDeals()+"],");
    retval.append(" organizations:["+getOrganizations()+"],");
    retval.append(" owners:["+getOwners()+"],");
    return retval.toString();
  }
}
