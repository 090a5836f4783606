/*
 * Ties SQLiteOpenHelper's lifecycle to its DbSession: when a new database file is created, it runs
 * the session's init scripts and records that it did so. onUpgrade only prints a line.
 */
package com.sydetec.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DbOpenHelper extends SQLiteOpenHelper {
    private final DbSession owner;
    /**
     * Becomes true only when onCreate ran through this helper instance.
     */
    private boolean created = false;

    DbOpenHelper(Context context,String dbName,int version,DbSession owner) {
        super(context,dbName,null,version);
        this.owner = owner;
    }

    public boolean isCreated() {
        return this.created;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        owner.runInitScripts(db);
        created = true;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        System.out.println("upgrade");
    }
}
