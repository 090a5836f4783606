package com.sydetec.droid.app.sos.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.sydetec.droid.app.startup.SosDatabaseHelper;
import com.sydetec.droid.support.AppContext;
import com.sydetec.tracking.model.ModelRegistrar;

import java.io.File;
import java.nio.file.Files;
import java.lang.reflect.Field;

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
        instance.set(null, null);
        ModelRegistrar.registerAll();
    }

    @Test
    public void databaseIsCreatedFromTheSchemaWithItsSeedRows() {
        SosDatabaseHelper helper = new SosDatabaseHelper(ctx);
        assertTrue(helper.isCreated());
        Cursor c = helper.getDatabase().rawQuery("select name from mb_so_tracking_config_type order by id", null);
        assertEquals(2, c.getCount());
        c.moveToFirst();
        assertEquals("HOME_ADDRESS", c.getString(0));
        c.close();
        helper.close();
        assertEquals(2, TrackingManager.getPreferences().getDbVersion());
        SosDatabaseHelper second = new SosDatabaseHelper(ctx);
        assertFalse(second.isCreated());
        second.close();
    }

    @Test
    public void anUpgradeAppliesEachPatchOnce() throws Exception {
        SosPreferences prefs = TrackingManager.getPreferences();
        new SosDatabaseHelper(ctx).close();
        // An install from before the categories file patch (6).
        prefs.setDbVersion(5);
        File categories = new File(prefs.dataDir, "categories.xml");
        // The old app kept its alarm contacts in a properties file (phone=name).
        Files.write(new File(prefs.dataDir, "emergencycontacts.xml").toPath(), "5550100=Ann\n".getBytes());

        new TrackingManager().setupRegistry(ctx, false);
        assertTrue(categories.exists());
        assertEquals(1, alarmContacts());
        assertEquals(16, prefs.getDbVersion());

        categories.delete();
        new TrackingManager().setupRegistry(ctx, false);
        assertFalse(categories.exists());
        assertEquals(1, alarmContacts());
        assertEquals(16, prefs.getDbVersion());
    }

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
