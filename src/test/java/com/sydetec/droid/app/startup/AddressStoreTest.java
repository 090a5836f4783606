/*
 * Checks that the address store can save a point of interest, find it by name and delete it. The
 * test sets up the app context, the model registration and a database provider, then saves an
 * entry named HOME, confirms that an unknown name finds nothing, and deletes HOME.
 */
package com.sydetec.droid.app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.sydetec.core.db.DbSession;
import com.sydetec.droid.support.AppContext;
import com.sydetec.tracking.model.ModelRegistrar;
import com.sydetec.tracking.model.PointOfInterest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddressStoreTest {
    @Test
    public void savesFindsAndDeletesAnAddress() {
        // The context must be set first, because the database provider below reads it through
        // AppContext.getContext() whenever a helper is created.
        AppContext.setContext(RuntimeEnvironment.getApplication());
        ModelRegistrar.registerAll();
        DbSession.setDatabaseProvider(() -> new SosDatabaseHelper(AppContext.getContext()));
        // The store is taken only after the provider is set, so its session opens a
        // SosDatabaseHelper for this context.
        AddressStore store = AddressStoreProvider.getInstance();

        PointOfInterest home = new PointOfInterest();
        home.setName("HOME");
        home.setAddress("12 Lake Road");
        home.setLatitude(12.97);
        home.setLongitude(77.59);
        store.updateEntity(home);

        PointOfInterest found = store.findAddress("HOME");
        assertNotNull(found);
        // The null default is never used here, because an address was stored, so the saved text
        // must come back unchanged.
        assertEquals("12 Lake Road", found.getAddressOrDefault(null));
        assertNull(store.findAddress("OFFICE"));

        store.delete(found);
        assertNull(store.findAddress("HOME"));
    }
}
