/*
 * Static registry that maps entity classes to TableInfo and entity names to classes. A class must
 * be registered before save, deleteById or cache use, because tableOf returns null for an unknown
 * class. Writes go straight to SQLiteDatabase, while lookups go through EntityQuery.
 */
package com.sydetec.core.db;

import android.content.ContentValues;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EntityRegistry {
    private static Map tables = new HashMap();
    private static Map classesByTable = new HashMap();

    public static TableInfo tableOf(Class entityType) {
        return (TableInfo)tables.get(entityType);
    }

    public static Entity findById(DbSession session,Entity example) {
        return findByColumn(session,example,"id");
    }

    public static Entity findByColumn(DbSession session,Entity example,String column) {
        // Passes the column as the order-by argument with no conditions. Which rows match is
        // decided by EntityQuery from the example entity.
        return findFirstWhere(session,example,null,column);
    }

    public static Entity findFirstWhere(DbSession session,Entity example,List conditions,String orderby) {
        EntityQuery query = new EntityQuery(session,example,conditions,orderby);
        // Limits the query to one row starting at 0, and returns null when the list is null or
        // empty.
        query.setRange(0,1);
        List result = query.list();
        return result!=null&&result.size()>0 ? (Entity)result.get(0) : null;
    }

    public static void deleteById(DbSession db,Class entityType,long id) {
        TableInfo info = (TableInfo)tables.get(entityType);
        String table = info.table;
        // Evicts the cache entry before deleting the row, so a later loadEntity cannot return the
        // deleted object.
        db.evictCache(info, id);
        db.getDatabase().delete(table,"id = " + id,null);
    }

    /**
     * The first registration for a class wins, and later calls are ignored even if they use
     * another name. TableInfo instantiates the class to read its fields.
     */
    public static void register(String entityName,Class entityType) {
        TableInfo info = (TableInfo)tables.get(entityType);
        if ( info == null ) {
            info = new TableInfo(entityName,entityType);
            tables.put(entityType,info);
            classesByTable.put(entityName,entityType);
        }
    }

    public static void save(DbSession db,Entity entity) {
        Long id = entity.getId();
        boolean isNew = ( id==null );
        // A null id marks the entity as new: it takes an id from the session's nextId and is
        // inserted. Otherwise the existing row with that id is updated.
        if ( isNew ) {
            entity.setId(Long.valueOf(db.nextId()));
        }
        ContentValues values = new ContentValues();
        TableInfo info = EntityRegistry.tableOf(entity.getClass());
        for(Iterator it = info.fieldColumns.values().iterator();it.hasNext();){
            ColumnInfo cinfo = (ColumnInfo)it.next();
            String fieldName = cinfo.fieldName;
            // Only fields reported by hasProperty, the changed set in BaseEntity, are written.
            // Fields that were never marked keep their column defaults on insert and are left
            // untouched on update.
            if ( entity.hasProperty(fieldName) ) {
                Object fieldValue = entity.getProperty(fieldName);
                String columnValue = cinfo.toColumnValue(fieldValue);
                values.put(cinfo.columnName,columnValue);
            }
        }

        if ( isNew ) {
            db.getDatabase().insert(info.table,null,values);
            System.out.println("insert id = " + entity.getId());
        } else {
            db.getDatabase().update(info.table,values,"id = " + id,null);
            System.out.println("update id = " + id);
        }
        db.cacheEntity(entity);
    }
}
