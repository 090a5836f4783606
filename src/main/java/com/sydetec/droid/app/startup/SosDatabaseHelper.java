/*
 * Configures the app's database session. It names the database file and version, maps numbered
 * patches to migration classes, and loads the initial schema from a raw resource. It also stores
 * the version after setup and takes row ids from a preferences sequence.
 */
package com.sydetec.droid.app.startup;

import android.content.Context;

import com.sydetec.core.db.DbSession;
import com.sydetec.droid.app.startup.tasks.CategoriesFileInitializer;
import com.sydetec.droid.app.startup.tasks.ContactsMigration;
import com.sydetec.droid.app.startup.tasks.DbVersionPatcher;
import com.sydetec.droid.app.startup.tasks.LicenseFetchTask;
import com.sydetec.droid.app.startup.tasks.NoOpPatch;
import com.sydetec.droid.app.startup.tasks.PreferencesMigration;
import com.sydetec.droid.app.startup.tasks.ProfileFlagsTask;
import com.sydetec.droid.app.startup.tasks.RegistrationSyncTask;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.support.AppContext;
import com.sydetec.sos.vsafe.R;

import java.io.InputStream;

public class SosDatabaseHelper extends DbSession {
    
    public SosDatabaseHelper(Context context) {
        // Opens the database file sos.db at version 2, the same number afterInit stores in
        // preferences.
        super(context, "sos.db", 2, null);
    }

    @Override
    protected Class getPatchClass(int patchNum) {
        Class patcherClass = null;
        switch(patchNum){
        case 6: patcherClass = CategoriesFileInitializer.class; break;
        case 8: patcherClass = ContactsMigration.class; break;
        case 9: patcherClass = NoOpPatch.class; break;
        case 10: patcherClass = LicenseFetchTask.class; break;
        case 11: patcherClass = RegistrationSyncTask.class; break;
        case 14: patcherClass = PreferencesMigration.class; break;
        case 15: patcherClass = DbVersionPatcher.class; break;
        case 16: patcherClass = ProfileFlagsTask.class; break;
        }
        // Patch numbers that have no class here, such as 7, 12 or 13, fall through to the parent's
        // choice.
        return patcherClass != null ? patcherClass :  super.getPatchClass(patchNum);
    }
    
    @Override
    protected void afterInit(){
        TrackingManager.getPreferences().setDbVersion(2);
    }

    @Override
    protected InputStream openInitScript() {
        return AppContext.getContext().getResources().openRawResource(R.raw.schema);
    }

    @Override
    protected long nextId() {
        // Each new id is taken from the preferences sequence, not generated by the database.
        return TrackingManager.getPreferences().nextSeqId();
    }

}
