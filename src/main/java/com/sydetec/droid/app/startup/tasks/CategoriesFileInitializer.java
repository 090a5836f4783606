/*
 * Creates a default categories file in the app data directory, holding three category names one
 * per line, unless the file already exists.
 */
package com.sydetec.droid.app.startup.tasks;

import com.sydetec.core.db.DbSession;
import com.sydetec.core.db.SchemaUpdater;
import com.sydetec.util.IoUtils;
import com.sydetec.droid.app.sos.actions.TrackingManager;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class CategoriesFileInitializer implements SchemaUpdater {
    @Override
    public void migrate(DbSession session) throws IOException {
        File file = new File(TrackingManager.getPreferences().dataDir, "categories.xml");
        // The existence check keeps a file that is already present from being overwritten when
        // this patch runs.
        if(!file.exists()){
            List<String> lines = Arrays.asList(
                 "Abuse", "Eve-Teasing", "Molestation"
            );
            IoUtils.writeLines(file, lines);
        }
    }
}
