/*
 * Defines the by-name property contract that lets generic query and loader code read, write, list
 * and check an entity's fields.
 */
package com.sydetec.core.db;

import java.util.LinkedHashMap;
import java.util.Set;

public interface Entity
{
  public Long getId();

  public Object getProperty(String pname);

  public void setId(Long id);

  public boolean setProperty(String pname, Object value);

  public LinkedHashMap getValues();

  public Set getPropertyNames();

  public boolean hasProperty(String pname);
  
  public Entity withDatabase(DbSession db);
}
