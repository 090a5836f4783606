/*
 * Reads one string column from each row of a cursor supplied by the caller, collecting the rows
 * into a list through CursorListQuery. prepare does nothing, and execute closes the cursor when
 * the read ends.
 */
package com.sydetec.core.db;

import android.database.Cursor;

public class StringColumnQuery extends CursorListQuery {
    private final int columnIndex;
    public StringColumnQuery(Cursor cursor,int columnIndex) {
        this.cursor = cursor;
        this.columnIndex = columnIndex;
    }
    @Override
    protected Object readRow() { return this.readString(); }
    @Override
    protected void prepare(int startingIndex, int maxValues) {}
    protected String readString() { return this.cursor.getString(this.columnIndex); }
}
