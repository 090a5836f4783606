package com.sydetec.droid.app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.sydetec.core.db.DbSession;
import com.sydetec.sos.vsafe.R;
import com.sydetec.tracking.model.ModelRegistrar;
import com.sydetec.tracking.model.PointOfInterest;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddressStoreTest {
    static long seq;

    /** A session on the app's schema, as SosDatabaseHelper opens it. */
    static class Session extends DbSession {
        Session(Context context) {
            super(context, "sos.db", 2, null);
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

    @Test
    public void savesFindsAndDeletesAnAddress() {
        ModelRegistrar.registerAll();
        DbSession.setPatchFactory(() -> new Session(RuntimeEnvironment.getApplication()));
        AddressStore store = AddressStoreProvider.getInstance();

        PointOfInterest home = new PointOfInterest();
        home.setName("HOME");
        home.setAddress("12 Lake Road");
        home.setLatitude(12.97);
        home.setLongitude(77.59);
        store.updateEntity(home);

        PointOfInterest found = store.findAddress("HOME");
        assertNotNull(found);
        assertEquals("12 Lake Road", found.getAddressOrDefault(null));
        assertNull(store.findAddress("OFFICE"));

        store.delete(found);
        assertNull(store.findAddress("HOME"));
    }
}
