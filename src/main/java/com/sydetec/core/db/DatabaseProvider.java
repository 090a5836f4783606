/*
 * Declares the single method through which callers obtain the DbSession they work with.
 */
package com.sydetec.core.db;

public interface DatabaseProvider
{
  DbSession getDatabase();
}
