/*
 * Migration step that does nothing, filling a patch number that needs no work.
 */
package com.sydetec.droid.app.startup.tasks;

import com.sydetec.core.db.DbSession;
import com.sydetec.core.db.SchemaUpdater;

public class NoOpPatch implements SchemaUpdater {
    @Override
    public void migrate(DbSession session){}
}
