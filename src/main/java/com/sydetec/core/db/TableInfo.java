/*
 * Builds table metadata for an entity class by instantiating it and reading its getValues entries
 * as field names mapped to field types. The table name is the snake_case form of the entity name.
 */
package com.sydetec.core.db;

import com.sydetec.util.Instantiator;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class TableInfo {
    public final String table;
    public final String entityName;
    public final LinkedHashMap fieldColumns = new LinkedHashMap(); //fieldName to ColumnInfo
    public final LinkedHashMap columnFields = new LinkedHashMap(); //columnName to ColumnInfo
    public TableInfo(String entName,Class entityClass) {
        Entity entity = (Entity)Instantiator.newInstanceOf(entityClass);
        this.table = DbUtils.toSnakeCase(entName);
        this.entityName = entName;

        // Each field maps to a snake_case column. Entity references get an "_id" suffix and an
        // integer type, so a field "parentOrder" of an entity type becomes "parent_order_id".
        // Long, Integer, Boolean and Date fields are integer, Double is real, and anything else is
        // text. Both maps keep the order of getValues.
        for(Iterator it = entity.getValues().entrySet().iterator();it.hasNext();){
            Map.Entry entry = (Map.Entry)it.next();
            String fieldName = (String)entry.getKey();
            String column = DbUtils.toSnakeCase(fieldName);
            Class fieldType = (Class)entry.getValue();
            String columnSQLType;
            if ( Entity.class.isAssignableFrom(fieldType) ) {
                column += "_id";
                columnSQLType = "integer";
            } else if ( fieldType.equals(Long.class) || fieldType.equals(Integer.class) || fieldType.equals(Boolean.class)){
                columnSQLType = "integer";
            } else if ( fieldType.equals(Double.class) ) {
                columnSQLType = "real";
            } else if ( Date.class.isAssignableFrom(fieldType ) ){
                columnSQLType = "integer";
            } else {
                columnSQLType = "text";
            }
            ColumnInfo info = new ColumnInfo(fieldName,fieldType,column,columnSQLType);
            fieldColumns.put(fieldName,info);
            columnFields.put(column,info);
        }
    }
}
