/*
 * Checks how the start-up builds and upgrades the app's database under Robolectric. setUp points
 * the shared context at the test application, clears the preferences singleton by reflection and
 * registers the models before any store is touched. The fresh-install test expects the current
 * version and the seed rows, with no patch side effects. The upgrade test rewinds the stored
 * version to 5 and plants an old contacts file. It then runs the registry setup twice to show that
 * each patch runs once only.
 */
package com.sydetec.droid.app.sos.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.sydetec.droid.app.startup.AddressStoreProvider;
import com.sydetec.droid.app.startup.SosDatabaseHelper;
import com.sydetec.droid.support.AppContext;
import com.sydetec.tracking.model.ModelRegistrar;
import com.sydetec.tracking.model.TrackingConfig;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start-up's database: made from the schema with its seed rows, patched once per version. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    private Context ctx;

    @Before
    public void setUp() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        AppContext.setContext(ctx);
        // The preferences hold this test's application directories.
        Field instance = SosPreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Nulls the static instance, so the next getPreferences call builds a new one for the
        // application set just above.
        instance.set(null, null);
        // Runs after the context and preferences reset and before any test opens a store or reads
        // a model.
        ModelRegistrar.registerAll();
    }

    @Test
    public void aFreshInstallMakesTheDatabaseFromTheSchemaAndRunsNoPatch() {
        TrackingManager.initialize(ctx, true);
        SosPreferences prefs = TrackingManager.getPreferences();
        // The seed rows that the commute screens look up by name.
        Map addresses = AddressStoreProvider.getInstance().getAddresses();
        assertEquals(Long.valueOf(1000003), ((TrackingConfig) addresses.get("HOME_ADDRESS")).getId());
        assertEquals(Long.valueOf(1000004), ((TrackingConfig) addresses.get("OFFICE_ADDRESS")).getId());
        // The schema is current: the patches are recorded, not run.
        assertEquals(16, prefs.getDbVersion());
        // This file is what patch 6 writes; recording version 16 on a fresh install means that
        // patch never ran.
        assertFalse(new File(prefs.dataDir, "categories.xml").exists());
        SosDatabaseHelper again = new SosDatabaseHelper(ctx);
        // A second helper opening the same database finds it already there, so isCreated is false;
        // the first start made it.
        assertFalse(again.isCreated());
        again.close();
    }

    @Test
    public void anUpgradeAppliesEachPatchOnce() throws Exception {
        SosPreferences prefs = TrackingManager.getPreferences();
        // Opening and closing a helper makes sure the database exists before the version is
        // rewound, so the setup below upgrades it rather than creating it.
        new SosDatabaseHelper(ctx).close();
        // An install from before the categories file patch (6).
        prefs.setDbVersion(5);
        File categories = new File(prefs.dataDir, "categories.xml");
        // The old app kept its alarm contacts in a properties file (phone=name).
        Files.write(new File(prefs.dataDir, "emergencycontacts.xml").toPath(), "5550100=Ann\n".getBytes());

        new TrackingManager().setupRegistry(ctx, false);
        // The upgrade from 5 to 16 ran patch 6, which wrote the file, and moved the one phone=name
        // line into the contact table as an ALARM row.
        assertTrue(categories.exists());
        assertEquals(1, alarmContacts());
        assertEquals(16, prefs.getDbVersion());

        // With the file deleted and the version at 16, a second setup must neither rewrite it nor
        // add the contact again.
        categories.delete();
        new TrackingManager().setupRegistry(ctx, false);
        assertFalse(categories.exists());
        assertEquals(1, alarmContacts());
        assertEquals(16, prefs.getDbVersion());
    }

    /**
     * Counts the contact rows for the planted phone with type ALARM; 1 means the migration ran
     * exactly once. The cursor and helper are closed so no connection stays open into the next
     * setup.
     */
    private int alarmContacts() {
        SosDatabaseHelper helper = new SosDatabaseHelper(ctx);
        Cursor c = helper.getDatabase().rawQuery("select name from contact where phone = ? and type = ?",
                new String[] {"5550100", "ALARM"});
        int count = c.getCount();
        c.close();
        helper.close();
        return count;
    }
}
