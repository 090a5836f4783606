/*
 * Contract for converting a value with the current database session at hand.
 */
package com.sydetec.core.db;

public interface ValueConverter
{
  Object convert(DbSession db,
                 Object value);
}
