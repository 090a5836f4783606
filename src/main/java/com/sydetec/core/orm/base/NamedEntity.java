/*
 * Adds name and description to CodedEntity using the same chain: lookups and assignments go first
 * to CodedEntity and then through BaseEntity, and only then match these two names without regard
 * to case. Setters mark each change by name, and fillValues adds both names with String as their
 * class.
 */
package com.sydetec.core.orm.base;

import java.util.Map;

public abstract class NamedEntity extends CodedEntity {

	  public String getName() {  return name;  }
	  public String getDescription() {  return description;  }

	  @Override
	  public Object getProperty(String pname) {
	    // Coded fields such as code are answered by the superclass and never reach the checks
	    // below.
	    Object obj = super.getProperty(pname); 
	    if(obj!=null)
	      return obj;

	    if("name".equalsIgnoreCase(pname))   return getName();
	    if("description".equalsIgnoreCase(pname))   return getDescription();
	    return null;
	  }
	  /** Sets property value directly. Use preferrable setter function */
	  @Override
	  public boolean setProperty(String pname, Object value) {
	    // An unknown name falls through every level and returns false.
	    boolean found = super.setProperty(pname, value);
	    if(found)
	      return found;
	    
	    if("name".equalsIgnoreCase(pname)) { setName((String)value); found = true; }
	    if("description".equalsIgnoreCase(pname)) { setDescription((String)value); found = true; }
	    
	    return found;
	  }


	  @Override
	  protected void fillValues(Map values) {
	    // Calling super first keeps the inherited names in the same map.
	    super.fillValues(values);
	    values.put("name", String.class);
	    values.put("description", String.class);
	  }

	  public void setName(String name) {
	    this.name = name;
	    markChanged("name");
	  }

	  public void setDescription(String description) {
	    this.description = description;
	    markChanged("description");
	  }


	  @Override
	  public String toString() {
	     // Lists only name and description; the fields inherited from CodedEntity are left out.
	     StringBuffer strb = new StringBuffer();
	     strb.append(" name:" + getName() + ",");
	     strb.append(" description:" + getDescription() + ",");
	     return strb.toString();
	  }

	  private String name;
	  private String description;

	}
