/*
 * Runs query-by-example reads and deletes against the table that EntityRegistry maps to the
 * example entity's class. Both paths build the same condition list and wrap it in a WhereClause;
 * delete passes it straight to SQLiteDatabase.delete, while list hands it to an EntityLoader that
 * calls back into performQuery and builds entities from the rows. groupBy, having and orderBy go
 * into SQLiteDatabase.query as given, and offset and limit go to the loader's execute.
 */
package com.sydetec.core.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Query by example: every property set on the entity, plus any extra column filters, becomes a
 * condition of one WHERE clause that both list() and delete() use.
 */
public class EntityQuery
{
  final Entity     entity;
  final DbSession  database;
  String           groupBy;
  String           having;
  String           orderBy;
  int              offset = 0;
  /**
   * list() passes offset 0 and limit -1 to the loader unless setRange has changed them.
   */
  int              limit  = -1;
  TableInfo        metadata;
  private List     extras;

  public EntityQuery(DbSession database,
                     Entity entity,
                     List extras,
                     String orderby) {
    this.database = database;
    this.entity = entity;
    this.extras = extras;
    metadata = EntityRegistry.tableOf(entity.getClass());
    // A null orderby falls back to "id"; either value is passed through DbUtils.toOrderClause.
    orderBy(orderby != null ? orderby : "id");
  }

  Cursor performQuery(String fromClause,
                             WhereClause whereClause) {
    SQLiteDatabase db = database.getDatabase();
    // Null columns selects every column, which is why the loader maps indexes from the cursor's
    // own names.
    Cursor cursor = db.query(fromClause, null /*columns*/, whereClause.sql, whereClause.args, groupBy, having, orderBy);
    return cursor;
  }

  private List buildColumnValues() {
    List conditions = new ArrayList();
    Set<String> propertyNames = entity.getPropertyNames();
    for (String property : propertyNames) {
      Object value = entity.getProperty(property);
      // Every property name the entity reports needs an entry in fieldColumns; a missing one
      // leaves columnInfo null and the next line throws NullPointerException.
      ColumnInfo columnInfo = (ColumnInfo)metadata.fieldColumns.get(property);
      String dbvalue = columnInfo.toColumnValue(value);
      conditions.add(new Condition(columnInfo.columnName, dbvalue));
    }
    if(extras!=null) {
      // Extra filters name their column in camel case, which is converted to snake case, and they
      // keep their own operator and value, unlike the two-argument conditions built from
      // properties.
      for( ColumnFilter filter : (List<ColumnFilter>)extras) {
        conditions.add(new Condition(DbUtils.toSnakeCase(filter.column), filter.operator, filter.value));        
      }
    }
    return conditions;
  }

  public EntityQuery setRange(int offset,
                              int limit) {

    this.offset = offset;
    this.limit = limit;
    return this;
  }

  public EntityQuery orderBy(String orderby) {
    this.orderBy = DbUtils.toOrderClause(orderby);
    return this;
  }

  public void delete() {
    List conditions = buildColumnValues();
    WhereClause args = new WhereClause(conditions);
    SQLiteDatabase db = database.getDatabase();
    db.delete(metadata.table, args.sql, args.args);
  }

  public List list()
        
  {
    List conditions = buildColumnValues();
    WhereClause args = new WhereClause(conditions);
    Map columnIndexes = new HashMap();
    // A new index map is made per call, because the loader's prepare fills it from this query's
    // cursor.
    return (List)new EntityLoader(this,args,columnIndexes).execute(offset,limit);
  }

}
