/*
 * Gives the SOS tests a shared harness: a reset to fresh-install state, a contact and position
 * helper, a record of sent texts, and ways to wait for background work and press on-screen
 * controls. freshApp comes first in every test, because it drops the static singletons and empties
 * the text record that later assertions count. deviceAt pushes fixes into the shadow location
 * service, and awaitWhileAt and settle repeat that while idling the main looper. The app's
 * background threads can therefore pick up a position and send texts while the test thread polls
 * SentTexts.sent.
 */
package com.sydetec.droid.app.sos;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.sydetec.core.orm.model.Contact;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.startup.AddressStoreProvider;
import com.sydetec.droid.common.intro.AppOverviewHelper;
import com.sydetec.droid.common.intro.RegistrationState;
import com.sydetec.droid.common.registry.CommonRegistry;
import com.sydetec.droid.sos.settings.SosPrefs;
import com.sydetec.droid.support.AppContext;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * What the SOS tests share: a clean start, contacts, the device's position, every text sent, and
 * waiting for the work the app hands to its background threads.
 */
public class SosTestSupport {
    /**
     * These tests start the whole app, which leaves its screens and providers in static fields; a
     * package of their own among the instrumented ones gives them a sandbox of their own, so they
     * neither see nor leave such state for the other tests (the platform's one SmsManager among it).
     */
    public static final String OWN_SANDBOX = "com.sydetec.droid.app.sos.entry";

    /** Robolectric's SMS shadow, keeping every text instead of only the last one. */
    @Implements(SmsManager.class)
    public static class SentTexts extends ShadowSmsManager {
        /**
         * Texts are added from the app's background threads while the test thread reads the size
         * and entries in polling loops, so a copy-on-write list keeps those reads from failing
         * mid-iteration. The field is static, so freshApp empties it for each test.
         */
        public static final List<String> sent = new CopyOnWriteArrayList<>();

        @Implementation
        @Override
        protected void sendMultipartTextMessage(String to, String sc, ArrayList<String> parts,
                ArrayList<PendingIntent> sentIntents, ArrayList<PendingIntent> deliveryIntents) {
            // The parts are joined with no separator, so a multipart text is recorded as one entry
            // of the same shape sendTextMessage records. The super call keeps the base shadow's
            // own record of the last message.
            sent.add(to + " " + String.join("", parts));
            super.sendMultipartTextMessage(to, sc, parts, sentIntents, deliveryIntents);
        }

        /** The radio service that splits long texts isn't there under Robolectric: one part each. */
        @Implementation
        protected ArrayList<String> divideMessage(String text) {
            ArrayList<String> parts = new ArrayList<>();
            parts.add(text);
            return parts;
        }

        @Implementation
        @Override
        protected void sendTextMessage(String to, String sc, String text, PendingIntent sentIntent,
                PendingIntent deliveryIntent) {
            sent.add(to + " " + text);
            super.sendTextMessage(to, sc, text, sentIntent, deliveryIntent);
        }
    }

    /**
     * This is the shared starting position; WalkAndReachTest derives its away point from it.
     */
    public static final double HOME_LAT = 12.9716, HOME_LNG = 77.5946;

    /**
     * Each test starts as a fresh install: the singletons that hold the previous test's context or
     * preferences are dropped, and the location service is on.
     */
    public static Application freshApp() throws Exception {
        // clearStatic looks fields up by exact name, so a renamed field makes freshApp throw
        // NoSuchFieldException and stop the test here.
        AppContext.setContext(null);
        clearStatic(CommonRegistry.class, "initialized", false);
        clearStatic(Class.forName("com.sydetec.droid.app.sos.actions.SosPreferences"), "instance", null);
        clearStatic(SosPrefs.class, "instance", null);
        clearStatic(TrackingManager.class, "flavor", null);
        clearStatic(Class.forName("com.sydetec.droid.emergency.ShakeDetector"), "instance", null);
        // Unlike the other fields, this one is set back to a value rather than emptied.
        clearStatic(Class.forName("com.sydetec.droid.emergency.ShakeDetector"), "shakeCountRequired", 2);
        // The record is emptied so each test's size assertions count only its own texts.
        SentTexts.sent.clear();
        Application app = RuntimeEnvironment.getApplication();
        // A phone that can send texts.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // This runs last, once the reset singletons, the messaging feature and the enabled
        // providers are all in place.
        TrackingManager.initOnce(app);
        return app;
    }

    /** The state an install reaches once the user accepted the licence, registered and saw the tour. */
    public static void setUpDone() {
        RegistrationState.getInstance().acceptEula();
        RegistrationState.getInstance().setRegisteredEmail("me@example.com");
        AppOverviewHelper.getInstance().setHasAppBeenSetup(true);
    }

    /**
     * Only static fields can be set this way, because the target is null. setAccessible reaches
     * private fields. For a primitive field, Field.set unboxes the value, as with 2 into an int,
     * and a null value throws IllegalArgumentException.
     */
    private static void clearStatic(Class<?> cls, String name, Object value) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** A contact as the contacts screen stores it; SOS is armed once one exists. */
    public static void addContact(String name, String phone, String type) {
        Contact c = new Contact();
        c.setName(name);
        c.setPhone(phone);
        c.setType(type);
        AddressStoreProvider.getInstance().updateEntity(c);
        // The flag is raised next to the store write, so readers of SosPrefs see contacts present;
        // repeated calls leave it true.
        SosPrefs.getInstance().updateContactsExist(true);
    }

    public static Location at(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // Accuracy is 5 metres; the time is left unset here because deviceAt stamps each fix when
        // it is reported.
        l.setAccuracy(5);
        return l;
    }

    /** Reports the position to the location service, as the GPS would. */
    public static void deviceAt(Location where) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The caller's Location is copied, so the same object can be reported repeatedly while
        // each report carries the current wall and elapsed time and so reads as a fresh fix.
        Location fix = new Location(where);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(LocationManager.GPS_PROVIDER, fix);
        // Both providers get the fix, the network one as its own copy, so whichever provider the
        // app listens to gets a position.
        shadowOf(lm).simulateLocation(LocationManager.NETWORK_PROVIDER, new Location(fix));
    }

    /**
     * Runs the main thread and reports the position until the condition holds: the app asks for a
     * fix on one thread and sends its texts on another.
     */
    public static void awaitWhileAt(Location where, BooleanSupplier done) throws InterruptedException {
        // Each pass checks the condition, idles the main looper, reports the position again and
        // sleeps 20 ms. After 20 seconds, fail throws and ends the loop. The last idle runs
        // whatever the final background step posted to the main thread.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            if (where != null) deviceAt(where);
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gives the background work that a step started the time to finish. */
    public static void settle(Location where) throws InterruptedException {
        // This always runs 25 rounds of 20 ms, about half a second plus idle time, and never
        // fails, so tests use it to show that nothing more happened in that window.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (where != null) deviceAt(where);
            Thread.sleep(20);
        }
    }

    /** Taps the row at this position of the list on screen. */
    public static void clickRow(Activity activity, int position) {
        // getChildAt indexes the rows currently laid out, so position equals the adapter position
        // only while the list is scrolled to its top.
        ListView list = find(activity.getWindow().getDecorView(), ListView.class);
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of this type in the tree. */
    public static <T extends View> T find(View v, Class<T> type) {
        // The search is depth first and checks the view itself before its children. The loop
        // condition skips views that are not groups, and the method returns null when nothing
        // matches.
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Presses the button with this text on the dialog on top. */
    public static void clickDialogButton(String text) {
        // Only the most recently shown dialog is searched, so a button on a dialog beneath it is
        // not found.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button b = findButton(dialog.getWindow().getDecorView(), text);
        if (b == null) fail("no button " + text);
        b.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Button findButton(View v, String text) {
        // A match needs exactly this text and a VISIBLE button, so a hidden button with the same
        // label is passed over.
        if (v instanceof Button && text.contentEquals(((Button) v).getText()) && v.getVisibility() == View.VISIBLE) {
            return (Button) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = findButton(((ViewGroup) v).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }
}
