/*
 * Location report entity on BaseEntity, holding coordinates, a type, a numeric time, an address, a
 * description, a local-report flag and its own id. getProperty and setProperty try the superclass
 * first and then match the eight field names without regard to case, casting values on the way in.
 * Each setter records its property name through markChanged, and fillValues adds each name with
 * the class it expects.
 */
package com.sydetec.core.orm.model;

import com.sydetec.core.db.BaseEntity;

import java.util.Map;

public class LocationReport extends BaseEntity {

	  @Override
	  public Long getId() {  return entityId;  }
	  public Double getLatitude() {  return latitude;  }
	  public Double getLongitude() {  return longitude;  }
	  public String getType() {  return type;  }
	  public Long getTime() {  return time;  }
	  public String getAddress() {  return address;  }
	  public String getDescription() {  return description;  }
	  /**
	   * The Boolean getter uses the get prefix, and getProperty calls it for wasItLocallyReported.
	   */
	  public Boolean getWasItLocallyReported() {  return wasItLocallyReported;  }

	  @Override
	  public Object getProperty(String pname) {
	    // A non-null superclass value takes precedence; null here means either an unset field or
	    // an unknown name.
	    Object obj = super.getProperty(pname); 
	    if(obj!=null)
	      return obj;

	    if("id".equalsIgnoreCase(pname))   return getId();
	    if("latitude".equalsIgnoreCase(pname))   return getLatitude();
	    if("longitude".equalsIgnoreCase(pname))   return getLongitude();
	    if("type".equalsIgnoreCase(pname))   return getType();
	    if("time".equalsIgnoreCase(pname))   return getTime();
	    if("address".equalsIgnoreCase(pname))   return getAddress();
	    if("description".equalsIgnoreCase(pname))   return getDescription();
	    // Matching ignores case, so "WASITLOCALLYREPORTED" resolves to the same flag.
	    if("wasItLocallyReported".equalsIgnoreCase(pname))   return getWasItLocallyReported();
	    return null;
	  }
	  /** Sets property value directly. Use preferrable setter function */
	  @Override
	  public boolean setProperty(String pname, Object value) {
	    // If the superclass accepts the name, none of the local setters run.
	    boolean found = super.setProperty(pname, value);
	    if(found)
	      return found;
	    
	    if("id".equalsIgnoreCase(pname)) { setId((Long)value); found = true; }
	    // Latitude and longitude must arrive as Double; a Float or String throws
	    // ClassCastException, and null clears the field.
	    if("latitude".equalsIgnoreCase(pname)) { setLatitude((Double)value); found = true; }
	    if("longitude".equalsIgnoreCase(pname)) { setLongitude((Double)value); found = true; }
	    if("type".equalsIgnoreCase(pname)) { setType((String)value); found = true; }
	    // time must be a Long; an Integer such as 5 fails the cast.
	    if("time".equalsIgnoreCase(pname)) { setTime((Long)value); found = true; }
	    if("address".equalsIgnoreCase(pname)) { setAddress((String)value); found = true; }
	    if("description".equalsIgnoreCase(pname)) { setDescription((String)value); found = true; }
	    // Each matching branch sets found, and the checks run in sequence even after a match.
	    if("wasItLocallyReported".equalsIgnoreCase(pname)) { setWasItLocallyReported((Boolean)value); found = true; }
	    
	    return found;
	  }


	  @Override
	  protected void fillValues(Map values) {
	    // Superclass entries go in first, and the eight names here follow with their classes.
	    super.fillValues(values);
	    // These classes match the casts in setProperty, e.g. Double for latitude and Long for
	    // time.
	    values.put("id", Long.class);
	    values.put("latitude", Double.class);
	    values.put("longitude", Double.class);
	    values.put("type", String.class);
	    values.put("time", Long.class);
	    values.put("address", String.class);
	    values.put("description", String.class);
	    values.put("wasItLocallyReported", Boolean.class);
	  }

	  @Override
	  public void setId(Long id) {
	    // Keeps the id in entityId, which getId and toString read.
	    this.entityId = id;
	    markChanged("id");
	  }

	  public void setLatitude(Double latitude) {
	    // Every setter stores the value and then marks the change, even when the value is
	    // unchanged or null.
	    this.latitude = latitude;
	    markChanged("latitude");
	  }

	  public void setLongitude(Double longitude) {
	    this.longitude = longitude;
	    markChanged("longitude");
	  }

	  public void setType(String type) {
	    this.type = type;
	    markChanged("type");
	  }

	  public void setTime(Long time) {
	    this.time = time;
	    markChanged("time");
	  }

	  public void setAddress(String address) {
	    this.address = address;
	    markChanged("address");
	  }

	  public void setDescription(String description) {
	    this.description = description;
	    markChanged("description");
	  }

	  /**
	   * markChanged gets the same camel-case name that getProperty and fillValues use.
	   */
	  public void setWasItLocallyReported(Boolean wasItLocallyReported) {
	    this.wasItLocallyReported = wasItLocallyReported;
	    markChanged("wasItLocallyReported");
	  }


	  @Override
	  public String toString() {
	     StringBuffer strb = new StringBuffer();
	     // With only id 2 and latitude 1.5 set, the output starts " id:2, latitude:1.5,
	     // longitude:null,".
	     strb.append(" id:" + getId() + ",");
	     strb.append(" latitude:" + getLatitude() + ",");
	     strb.append(" longitude:" + getLongitude() + ",");
	     strb.append(" type:" + getType() + ",");
	     strb.append(" time:" + getTime() + ",");
	     strb.append(" address:" + getAddress() + ",");
	     strb.append(" description:" + getDescription() + ",");
	     strb.append(" wasItLocallyReported:" + getWasItLocallyReported() + ",");
	     return strb.toString();
	  }

	  /**
	   * All fields are boxed, so each can be null, which getProperty reports the same way as an
	   * unknown name.
	   */
	  private Long entityId;
	  private Double latitude;
	  private Double longitude;
	  private String type;
	  private Long time;
	  private String address;
	  private String description;
	  private Boolean wasItLocallyReported;

}
