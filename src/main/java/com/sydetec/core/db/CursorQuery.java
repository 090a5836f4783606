/*
 * Runs a cursor read as three steps: execute calls prepare, then readRange, and closes the cursor
 * in a finally block. Any Throwable from readRange is logged and turned into a null result.
 */
package com.sydetec.core.db;

import android.database.Cursor;

import com.sydetec.util.Defaults;

public abstract class CursorQuery {

    protected Cursor cursor;

    public final Object execute(int startingIndex,int maxcount) {
        // prepare runs outside the try, so its exceptions are not caught here and reach the
        // caller, and closeCursor does not run for them.
        this.prepare(startingIndex,maxcount);
        try {
            return readRange(startingIndex,maxcount);
        } catch(Throwable e) {
            this.logError(e);
            return null;
        } finally {
            this.closeCursor();
        }
    }
    
    protected void logError(Throwable e) { Defaults.printError(e); }

    /**
     * reads a range of values
     */
    protected abstract Object readRange(int startingIndex,int maxcount) throws IllegalAccessException,InstantiationException;

    protected abstract void prepare(int skipCount,int maxValues);

    protected void closeCursor() {
        if ( cursor != null ) {
            cursor.close();
        }
    }
}
