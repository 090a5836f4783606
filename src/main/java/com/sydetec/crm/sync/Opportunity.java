/*
 * Opportunity record: the shared BaseRecord fields plus amount, probability, closing date,
 * description, pipeline and stage, owner, organization and a raw list of contacts.
 * OpportunitySerializer reads and writes it, and SyncResponse holds a list of them as deals.
 */
package com.sydetec.crm.sync;

public class Opportunity extends BaseRecord{
  private Double amount;
  private Integer probability;
  private Long closingDate;
  private String description;
  private String pipeline;
  private String pipelineStage;
  private String owner;
  private String organization;
  /**
   * Starts as an empty list, so toString and serialization see an empty list until setContacts
   * replaces it; the serializer treats each element as a String.
   */
  private java.util.ArrayList contacts=new java.util.ArrayList();
  public Double getAmount(){
    return amount;
  }
  /**
   * Stores the caller's list object itself, so later changes made through that reference show up
   * here, and passing null replaces the empty default.
   */
  public void setContacts(java.util.ArrayList contacts){
    this.contacts=contacts;
  }
  public void setAmount(Double amount){
    this.amount=amount;
  }
  public void setProbability(Integer probability){
    this.probability=probability;
  }
  public void setClosingDate(Long closingDate){
    this.closingDate=closingDate;
  }
  public void setDescription(String description){
    this.description=description;
  }
  public Integer getProbability(){
    return probability;
  }
  public void setPipeline(String pipeline){
    this.pipeline=pipeline;
  }
  public Long getClosingDate(){
    return closingDate;
  }
  public void setPipelineStage(String pipelineStage){
    this.pipelineStage=pipelineStage;
  }
  public String getDescription(){
    return description;
  }
  public void setOwner(String owner){
    this.owner=owner;
  }
  public String getPipeline(){
    return pipeline;
  }
  public String getPipelineStage(){
    return pipelineStage;
  }
  public String getOwner(){
    return owner;
  }
  public String getOrganization(){
    return organization;
  }
  public java.util.ArrayList getContacts(){
    return contacts;
  }
  @Override
  public String toString(){
    // Prints only the fields declared here; contacts appear as the list's own toString inside
    // brackets, so a list of a and b prints " contacts:[[a, b]],".
    StringBuffer retval=new StringBuffer();
    retval.append(" amount:"+getAmount()+",");
    retval.append(" probability:"+getProbability()+",");
    retval.append(" closingDate:"+getClosingDate()+",");
    retval.append(" description:"+getDescription()+",");
    retval.append(" pipeline:"+getPipeline()+",");
    retval.append(" pipelineStage:"+getPipelineStage()+",");
    retval.append(" owner:"+getOwner()+",");
    retval.append(" organization:"+getOrganization()+",");
    retval.append(" contacts:["+getContacts()+"],");
    return retval.toString();
  }
}
