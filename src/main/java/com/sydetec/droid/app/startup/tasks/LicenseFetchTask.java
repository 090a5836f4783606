/*
 * Starts a license fetch during migration, passing whether a fetch was left pending according to
 * the Sos shared preferences.
 */
package com.sydetec.droid.app.startup.tasks;

import android.content.Context;

import com.sydetec.core.db.DbSession;
import com.sydetec.core.db.SchemaUpdater;
import com.sydetec.droid.app.sos.alert2.LicenseChecker;
import com.sydetec.droid.support.AppContext;

public class LicenseFetchTask implements SchemaUpdater {
    @Override
    public void migrate(DbSession session){
        LicenseChecker licCheck = new LicenseChecker();
        // A missing flag reads as false.
        boolean licenseFetchPending = AppContext.getContext().getSharedPreferences("Sos", Context.MODE_PRIVATE).getBoolean("licenseFetchPending", false);
        licCheck.fetchLicense(AppContext.getContext(), licenseFetchPending);
    }
}
