/*
 * Reads rows from the inherited cursor into a List by calling readRow once per row. Subclasses
 * supply readRow and may override shouldStop. CursorQuery.execute drives the read through
 * readRange and closes the cursor afterwards.
 */
package com.sydetec.core.db;

import java.util.ArrayList;
import java.util.List;

public abstract class CursorListQuery extends CursorQuery {

    public Object getFirst() {
        // Asks execute for one row starting at index 0. Returns null when execute failed and
        // returned null, or when the list is empty.
        List r = (List)execute(0,1);
        return r!=null&&r.size()>0 ? r.get(0) : null;
    }

    /**
     * Any exception is logged and null is returned, so null means either no row or a failure.
     */
    public Object readOne() {
        Object result = null;
        try {
            result =  getFirst();
        } catch(Exception e) {
            logError(e); 
        }
        return result;
    }

    /**
     * reads a list of values upto the limit 
     */
    protected final List readList(int startingIndex,int maxcount) throws IllegalAccessException,InstantiationException {
        // A negative maxcount reads to the end of the cursor. Rows for which readRow returns null
        // are skipped but still count toward maxcount. If moveToPosition fails, for example
        // because the start is past the last row, the result is empty.
        List result = new ArrayList();
        if ( cursor != null && cursor.moveToPosition(startingIndex) ) {
            for(int i=0;maxcount<0 || i<maxcount ;i++) {
                Object val = this.readRow();
                if ( val != null ) {
                    result.add(val); 
                }
                if ( this.shouldStop() ) break;
                if ( !cursor.moveToNext() ) break;
            }
        }
        return result;
    }

    /**
     * @return true if we need to stop reading
     */
    protected boolean shouldStop() { return false; }

    /**
     * reads the row on the cursor
     */
    protected abstract Object readRow() throws IllegalAccessException,InstantiationException;

    /**
     * Every range read produces a List, which is why getFirst can cast the result of execute.
     */
    @Override
    protected Object readRange(int startingIndex,int maxcount) throws IllegalAccessException,InstantiationException {
        return readList(startingIndex,maxcount);
    }
}
