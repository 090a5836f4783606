/*
 * Maps one entity field to one SQLite column and converts values in both directions. readValue
 * turns a cursor cell into the field's Java type, and toColumnValue turns a field value into the
 * string placed in ContentValues. TableInfo builds one of these per field from the entity's value
 * map.
 */
package com.sydetec.core.db;

import android.database.Cursor;

import com.sydetec.util.Instantiator;

import java.sql.Timestamp;
import java.util.Date;

public class ColumnInfo {
    public final String fieldName;
    public final Class fieldType;
    public final String columnName;
    public final String sqlType;

    /**
     * Package-private, so only code in this package builds these, as TableInfo does.
     */
    ColumnInfo(String fieldName,Class fieldType,String column,String columnSQLType) {
        this.fieldName=fieldName;
        this.fieldType=fieldType;
        this.columnName= column;
        this.sqlType=columnSQLType;
    }

    public Object readValue(DbSession db,Cursor cursor,int cursorIndex) {
        Object val = null;
        // A NULL column reads as null, not as 0, 0.0 or false.
        if ( cursor.isNull(cursorIndex) ) {
            return null;
        }
        // The type checks are separate ifs, not else-ifs, so the last matching check wins. Each
        // supported type matches one branch, and a field type that matches none reads as null.
        if ( Entity.class.isAssignableFrom(fieldType) ) {
            // A reference field yields the cached entity, or a stub carrying only the id.
            Long id = cursor.getLong(cursorIndex);
            if ( id != null ) {
                val = db.lookupCached(fieldType,id);
                if ( val == null ) {
                    val = Instantiator.newInstanceOf(fieldType);
                    ((Entity)val).setId(id);
                }
            }
        }
        if ( fieldType.equals(Boolean.class) ) {
            Integer v = cursor.getInt(cursorIndex);
            // Only 1 reads as true, so a stored 2 reads as false.
            val = (v!=null && v.intValue()==1);
        }
        if ( Date.class.isAssignableFrom(fieldType ) ) {
            Long time = cursor.getLong(cursorIndex);
            if ( time != null ) {
                // Dates are stored as epoch milliseconds and come back wrapped in a
                // java.sql.Timestamp.
                val = new Timestamp(time);
            }
        }                
        if ( fieldType.equals(Integer.class) ) {
            val = cursor.getInt(cursorIndex);
        }
        if ( fieldType.equals(Long.class) ) {
            val = cursor.getLong(cursorIndex);
        }
        if ( fieldType.equals(String.class) ) {
            val = cursor.getString(cursorIndex);
        }
        if ( fieldType.equals(Double.class) ) {
            val = cursor.getDouble(cursorIndex);
        }
        return val;
    }

    public String toColumnValue(Object value) {
        if ( value == null ) {
            return null;
        } else {
            // An entity is stored as its id, and an unsaved entity with a null id is stored as
            // null. Booleans become "1" or "0". Dates become milliseconds, so new Date(1000)
            // becomes "1000". Any other value uses toString.
            if ( Entity.class.isAssignableFrom(fieldType) ) {
                Entity ent = (Entity)value;
                Long id = ent.getId();

                if ( id == null ) {
                    return null;
                }else{
                    value = id;
                }
            }
            if ( value instanceof Boolean ) {
                //booleans are stored as integers
                if (((Boolean)value).booleanValue() ) {
                    value = new Integer(1);
                } else {
                    value = new Integer(0);
                }
            }
            if ( value instanceof Date ) {
                value = ((Date)value).getTime();
            }
            return value.toString();
        }
    }
}
