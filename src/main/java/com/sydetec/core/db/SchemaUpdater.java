/*
 * Contract for migrating the schema through a database session, which may fail with IOException.
 */
package com.sydetec.core.db;

import java.io.IOException;

public interface SchemaUpdater
{
  void migrate(DbSession db) throws IOException;
}
