/*
 * Abstract entity base that adds an id, active flag, code and update timestamp to BaseEntity's
 * by-name property handling. getProperty and setProperty ask the superclass first and then match
 * these four names without regard to case, which lets subclasses chain onto the same pattern. Each
 * setter records its property name through markChanged. fillValues adds each name with its Java
 * class.
 */
package com.sydetec.core.orm.base;

import com.sydetec.core.db.BaseEntity;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

public abstract class CodedEntity extends BaseEntity {

	  @Override
	  public Long getId() {  return entityId;  }
	  public Boolean isActive() {  return active;  }
	  public String getCode() {  return code;  }
	  /**
	   * The display name is the code itself, with no separate field.
	   */
	  public String getDisplayName() {  return code;  }
	  public Timestamp getUpdateDateTime() {  return updateDateTime;  }

	  @Override
	  public Object getProperty(String pname) {
	    Object obj = super.getProperty(pname); 
	    // A non-null value from the superclass wins; an unset field and an unknown name both
	    // return null.
	    if(obj!=null)
	      return obj;

	    if("id".equalsIgnoreCase(pname))   return getId();
	    if("active".equalsIgnoreCase(pname))   return isActive();
	    if("code".equalsIgnoreCase(pname))   return getCode();
	    if("updateDateTime".equalsIgnoreCase(pname))   return getUpdateDateTime();
	    return null;
	  }
	  /** Sets property value directly. Use preferrable setter function */
	  @Override
	  public boolean setProperty(String pname, Object value) {
	    // A superclass match returns at once; otherwise the matching setter runs, which also marks
	    // the property changed.
	    boolean found = super.setProperty(pname, value);
	    if(found)
	      return found;
	    
	    // Casts are unchecked: an Integer for id throws ClassCastException, while null passes and
	    // clears the field.
	    if("id".equalsIgnoreCase(pname)) { setId((Long)value); found = true; }
	    if("active".equalsIgnoreCase(pname)) { setActive((Boolean)value); found = true; }
	    if("code".equalsIgnoreCase(pname)) { setCode((String)value); found = true; }
	    if("updateDateTime".equalsIgnoreCase(pname)) { setUpdateDateTime((Timestamp)value); found = true; }
	    
	    return found;
	  }


	  @Override
	  protected void fillValues(Map values) {
	    super.fillValues(values);
	    // The map receives each property's class, not its current value.
	    values.put("id", Long.class);
	    values.put("active", Boolean.class);
	    values.put("code", String.class);
	    values.put("updateDateTime", Timestamp.class);
	  }

	  public void setActive(Boolean active) {
	    this.active = active;
	    markChanged("active");
	  }

	  @Override
	  public void setId(Long id) {
	    this.entityId = id;
	    markChanged("id");
	  }

	  public void setCode(String code) {
	    this.code = code;
	    markChanged("code");
	  }

	  public void setUpdateDateTime(Timestamp updateDateTime) {
	    this.updateDateTime = updateDateTime;
	    markChanged("updateDateTime");
	  }


	  @Override
	  public String toString() {
	     StringBuffer strb = new StringBuffer();
	     // Output looks like " id:3, active:true, code:A, updateDateTime:null," with a comma after
	     // every entry.
	     strb.append(" id:" + getId() + ",");
	     strb.append(" active:" + isActive() + ",");
	     strb.append(" code:" + getCode() + ",");
	     strb.append(" updateDateTime:" + getUpdateDateTime() + ",");
	     return strb.toString();
	  }

	  private Long entityId;
	  private Boolean active;
	  private String code;
	  private Timestamp updateDateTime;
	  private ArrayList attachments = new ArrayList();

	}
