/*
 * Contact entity built directly on BaseEntity, with its own id and four string fields. getProperty
 * and setProperty try the superclass first and then match field names without regard to case.
 * Setters record each change by property name, and fillValues adds each name with its class. Two
 * helpers supply a fallback when phone or type is unset.
 */
package com.sydetec.core.orm.model;

import com.sydetec.core.db.BaseEntity;

import java.util.Map;

public class Contact extends BaseEntity {

	  @Override
	  public Long getId() {  return entityId;  }
	  public String getName() {  return name;  }
	  public String getPhone() {  return phone;  }
	  public String getEmail() {  return email;  }
	  public String getType() {  return type;  }

	  @Override
	  public Object getProperty(String pname) {
	    // A non-null superclass value takes precedence over the fields here; a null field and an
	    // unknown name both yield null.
	    Object obj = super.getProperty(pname); 
	    if(obj!=null)
	      return obj;

	    if("id".equalsIgnoreCase(pname))   return getId();
	    if("name".equalsIgnoreCase(pname))   return getName();
	    if("phone".equalsIgnoreCase(pname))   return getPhone();
	    if("email".equalsIgnoreCase(pname))   return getEmail();
	    if("type".equalsIgnoreCase(pname))   return getType();
	    return null;
	  }
	  /** Sets property value directly. Use preferrable setter function */
	  @Override
	  public boolean setProperty(String pname, Object value) {
	    // setProperty("PHONE", "x") misses in the superclass, matches phone ignoring case, calls
	    // setPhone, which marks phone changed, and returns true; "fax" returns false.
	    boolean found = super.setProperty(pname, value);
	    if(found)
	      return found;
	    
	    // A Long is required for id; an Integer throws ClassCastException, and null clears it.
	    if("id".equalsIgnoreCase(pname)) { setId((Long)value); found = true; }
	    if("name".equalsIgnoreCase(pname)) { setName((String)value); found = true; }
	    if("phone".equalsIgnoreCase(pname)) { setPhone((String)value); found = true; }
	    if("email".equalsIgnoreCase(pname)) { setEmail((String)value); found = true; }
	    if("type".equalsIgnoreCase(pname)) { setType((String)value); found = true; }
	    
	    return found;
	  }


	  @Override
	  protected void fillValues(Map values) {
	    // The superclass entries are added first, and these puts follow for the same map.
	    super.fillValues(values);
	    values.put("id", Long.class);
	    values.put("name", String.class);
	    values.put("phone", String.class);
	    values.put("email", String.class);
	    values.put("type", String.class);
	  }

	  @Override
	  public void setId(Long id) {
	    // Keeps the id in entityId, the field getId and toString read.
	    this.entityId = id;
	    markChanged("id");
	  }

	  public void setName(String name) {
	    this.name = name;
	    markChanged("name");
	  }

	  /**
	   * Returns def only when phone is null; an empty string is returned as is.
	   */
	  public String phoneOrDefault(String def) {   return  phone!=null ? phone : def;  }
	  
	  public void setPhone(String phone) {
	    this.phone = phone;
	    markChanged("phone");
	  }

	  public void setEmail(String email) {
	    this.email = email;
	    markChanged("email");
	  }

	  /**
	   * Returns def only when type is null, so an empty type is not replaced.
	   */
	  public String typeOrDefault(String def) {   return  type!=null ? type : def;  }
	  
	  /**
	   * markChanged runs on every call, even when the value is the same.
	   */
	  public void setType(String type) {
	    this.type = type;
	    markChanged("type");
	  }


	  @Override
	  public String toString() {
	     StringBuffer strb = new StringBuffer();
	     // For id 7 with all else unset the output starts " id:7, name:null, phone:null,".
	     strb.append(" id:" + getId() + ",");
	     strb.append(" name:" + getName() + ",");
	     strb.append(" phone:" + getPhone() + ",");
	     strb.append(" email:" + getEmail() + ",");
	     strb.append(" type:" + getType() + ",");
	     return strb.toString();
	  }

	  private Long entityId;
	  private String name;
	  private String phone;
	  private String email;
	  private String type;

}
