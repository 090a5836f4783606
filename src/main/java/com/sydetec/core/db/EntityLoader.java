/*
 * Turns the rows of an entity query into fresh entity objects. prepare runs the query's SQL, then
 * fills the shared columnIndexes map with each cursor column's lower-cased name and its position.
 * createEntity relies on that map: for every mapped field column it finds the cursor index, reads
 * and converts the value, sets it on a new entity, and caches the entity with the session. Reading
 * a row before prepare has filled the map leaves every property unset.
 */
package com.sydetec.core.db;

import java.util.Iterator;
import java.util.Map;

class EntityLoader extends CursorListQuery
{
  final EntityQuery query;
  final WhereClause args;
  final Map columnIndexes;

  EntityLoader(EntityQuery query,
               WhereClause args,
               Map columnIndexes) {
    this.query = query;
    this.args = args;
    this.columnIndexes = columnIndexes;
  }

  @Override
  protected Object readRow()
          throws IllegalAccessException,
          InstantiationException
  {
    return createEntity();
  }

  @Override
  protected void prepare(int offset,
                         int size)
        
  {
    cursor = query.performQuery(query.metadata.table,args);
    String[] colNames = cursor.getColumnNames();
    for(int i=0;i<colNames.length;i++)
      columnIndexes.put(colNames[i].toLowerCase(),i);
  }

  protected Entity createEntity()
          throws IllegalAccessException,
          InstantiationException
  {

    // Creates a new instance of the example entity's concrete class, which needs an accessible
    // no-argument constructor; otherwise the reflective exceptions propagate out of readRow.
    Entity entity = (Entity)query.entity.getClass().newInstance();
    for (Iterator itr = query.metadata.fieldColumns.values().iterator(); itr.hasNext();) {
      ColumnInfo column = (ColumnInfo)itr.next();
      Integer columnIndexInteger = (Integer)columnIndexes.get(column.columnName);
      // A field column with no matching cursor column is skipped, and that property keeps its
      // default.
      if (columnIndexInteger != null) {
        int index = columnIndexInteger.intValue();
        Object value = column.readValue(query.database,cursor,index);
        entity.setProperty(column.fieldName,value);
      }
    }
    query.database.cacheEntity(entity);
    return entity;
  }


}
