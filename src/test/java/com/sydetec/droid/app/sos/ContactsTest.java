/*
 * Drives the main screen through a contact-pick result and checks what that pick leaves behind: a
 * stored contact, armed SOS, one alarm contact and one verify text. AddressBook is registered
 * under the contacts authority, so the app's lookup of the picked entry reaches it instead of the
 * platform's address book. freshApp must run before the activity is built, so that no singleton
 * still holds an earlier test's state. Picking the same entry a second time checks that the store
 * count and the list of sent texts both stay at one.
 */
package com.sydetec.droid.app.sos;

import static com.sydetec.droid.app.sos.SosTestSupport.SentTexts.sent;
import static com.sydetec.droid.app.sos.SosTestSupport.clickDialogButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.sydetec.core.orm.model.Contact;
import com.sydetec.droid.app.sos.actions.EmergencyContactsManager;
import com.sydetec.droid.app.sos.entry.MainActivity;
import com.sydetec.droid.app.startup.AddressStoreProvider;
import com.sydetec.droid.common.dataaccess.QueryParams;
import com.sydetec.droid.sos.settings.SosPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A contact picked from the phone's address book is stored as an alarm contact and, on request,
 * sent the text that checks the number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SosTestSupport.SentTexts.class, instrumentedPackages = SosTestSupport.OWN_SANDBOX)
public class ContactsTest {
    /** The phone's address book, holding one number. */
    public static class AddressBook extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri, projection, selection and sort order are ignored. Only the first selection
            // argument decides the result: "42" gives one row with a formatted number, and any
            // other id gives an empty cursor with the same two columns.
            MatrixCursor c = new MatrixCursor(new String[] {Phone.DISPLAY_NAME, Phone.NUMBER});
            if ("42".equals(args[0])) c.addRow(new Object[] {"Mum", "+1 (555) 010-0042"});
            return c;
        }

        /**
         * The other provider operations do nothing: no type, no inserted row, and zero rows
         * deleted or updated.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void pickedContactIsSavedAndGetsTheVerifyText() throws Exception {
        SosTestSupport.freshApp();
        // Registering under ContactsContract.AUTHORITY makes queries on Phone.CONTENT_URI land in
        // AddressBook.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The result's data uri ends in "42", the same key AddressBook matches on, so the lookup
        // finds its one row.
        shadowOf(activity).callOnActivityResult(10, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, "42")));
        // Idling runs what the result handling queued on the main thread, so the store is written
        // before it is read below.
        shadowOf(Looper.getMainLooper()).idle();

        List<?> saved = AddressStoreProvider.getInstance().findAll(new QueryParams(new Contact(), null, null));
        assertEquals(1, saved.size());
        Contact mum = (Contact) saved.get(0);
        assertEquals("Mum", mum.getName());
        // The expected number is the provider's "+1 (555) 010-0042" with the spaces, brackets and
        // dashes dropped.
        assertEquals("+15550100042", mum.getPhone());
        assertEquals("ALARM", mum.getType());
        assertTrue(SosPrefs.getInstance().isSosArmed());
        assertEquals(1, EmergencyContactsManager.getInstance().getAlarmContacts().size());

        // YES on the latest dialog sends the verify text, which SentTexts records as the number, a
        // space and the message.
        clickDialogButton("YES");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).startsWith("+15550100042 I have added you as a contact"));

        // Picking the same number again neither stores nor texts it twice.
        shadowOf(activity).callOnActivityResult(10, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, "42")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AddressStoreProvider.getInstance().count(new QueryParams(new Contact(), null, null)));
        assertEquals(1, sent.size());
    }
}
