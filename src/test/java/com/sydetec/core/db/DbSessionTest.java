/*
 * Runs DbSession on a Robolectric SQLite database named test.db, built from the app's raw schema
 * script. The Session subclass hands out ids from a static counter and does nothing after init,
 * and ModelRegistrar.registerAll runs before each session is built. The tests cover one-time
 * schema creation and its seed rows, example-based find, count, update and delete, filtered
 * delete, and null columns.
 */
package com.sydetec.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.sydetec.core.orm.model.Contact;
import com.sydetec.core.orm.model.LocationReport;
import com.sydetec.tracking.model.ModelRegistrar;

import com.sydetec.sos.vsafe.R;
import com.sydetec.tracking.model.TrackingConfig;
import com.sydetec.tracking.model.TrackingConfigType;

import java.io.InputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DbSessionTest {

    /**
     * This counter is shared by every session in the JVM, so ids start at 1 and keep rising across
     * tests without repeating.
     */
    static long seq;

    /** A session on test.db whose init script is the app's schema. */
    static class Session extends DbSession {
        Session(Context context) {
            super(context, "test.db", 1, null);
        }
        @Override
        protected long nextId() {
            return ++seq;
        }
        @Override
        protected void afterInit() {}
        @Override
        protected InputStream openInitScript() {
            return RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.schema);
        }
    }

    private Session db;

    @Before
    public void open() {
        ModelRegistrar.registerAll();
        db = new Session(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        // db is reassigned in the first test, so this call closes the reopened session as well.
        db.close();
    }

    @Test
    public void createsSchemaFromInitScriptOnFirstOpenOnly() {
        // isCreated is true only on the open that ran the init script.
        assertTrue(db.isCreated());
        Cursor c = db.getDatabase().rawQuery("select name from sqlite_master where type='table'", null);
        assertEquals(8, c.getCount()); // seven entity tables and android_metadata
        c.close();
        // the seeded home address, found the way AddressLoader finds it: type by name, then config by type
        TrackingConfigType type = new TrackingConfigType();
        type.setName("HOME_ADDRESS");
        // The example carries only a name, and the type row seeded by the script is returned.
        type = (TrackingConfigType)type.selectFirst(db, null, null);
        TrackingConfig config = new TrackingConfig();
        config.setType(type);
        // Filtering by the type object finds the seeded config row that points to that type.
        config = (TrackingConfig)config.selectFirst(db, null, null);
        assertEquals(type.getId(), config.getType().getId());
        // The seeded home address has no coordinates.
        assertNull(config.getLatitude());
        db.close();
        // Reopening the same file finds the schema already in place, so the init script does not
        // run again.
        db = new Session(RuntimeEnvironment.getApplication());
        assertFalse(db.isCreated());
    }

    @Test
    public void savesFindsCountsUpdatesAndDeletesAnEntity() {
        Contact asha = contact("Asha", "ALARM");
        contact("Ravi", "ALARM");
        contact("Mina", "WALK");

        Contact example = new Contact();
        example.setName("Asha");
        // An example with only the name set finds Asha's row, including the phone number she was
        // saved with.
        Contact found = (Contact)example.findById(db);
        assertEquals(asha.getId(), found.getId());
        assertEquals("555-Asha", found.getPhone());

        Contact alarm = new Contact();
        alarm.setType("ALARM");
        // Two of the three contacts have type ALARM.
        assertEquals(2, alarm.countRows(db, null));
        // The NE filter on the bare example counts only Mina, the WALK contact.
        assertEquals(1, new Contact().countRows(db, Arrays.asList(new ColumnFilter("type", CriterionOperator.NE, "ALARM"))));

        found.setPhone("999");
        // Saving an entity that already has an id updates its row, so the count below stays at 3.
        found.save(db);
        assertEquals("999", ((Contact)new Contact().loadById(db, asha.getId())).getPhone());
        assertEquals(3, new Contact().countRows(db, null));

        found.delete(db);
        // After the delete, the same name example finds nothing.
        assertNull(example.findById(db));
        assertEquals(2, new Contact().countRows(db, null));
    }

    @Test
    public void deleteWhereRemovesOnlyTheMatchingRows() {
        report(100L);
        report(200L);
        report(300L);
        // The filter value is passed as a string. LT 250 removes the rows at 100 and 200 and keeps
        // the row at 300.
        new LocationReport().deleteWhere(db, Arrays.asList(new ColumnFilter("time", CriterionOperator.LT, "250")));
        assertEquals(1, new LocationReport().countRows(db, null));
    }

    @Test
    public void nullColumnsLoadAsNull() {
        LocationReport saved = report(100L);
        LocationReport loaded = (LocationReport)new LocationReport().loadById(db, saved.getId());
        assertNull(loaded.getLatitude());
        assertNull(loaded.getWasItLocallyReported());
        // loaded again by example, which now filters on its null columns as IS NULL
        assertEquals(saved.getId(), loaded.findById(db).getId());
    }

    private Contact contact(String name, String type) {
        Contact c = new Contact();
        c.setName(name);
        c.setPhone("555-" + name);
        c.setType(type);
        c.save(db);
        return c;
    }

    /**
     * Saves a report with only its type and time set, leaving every other column null.
     */
    private LocationReport report(Long time) {
        LocationReport r = new LocationReport();
        r.setType("Alarm");
        r.setTime(time);
        r.save(db);
        return r;
    }
}
