/*
 * Exercises screens reached from the home screen of a set-up app, the way a user taps through
 * them. The tests cover the alarm message and alarm SMS, reach-on-time destinations with address
 * search, the map's places drawer, settings toggles, the nearby police search, and deleting
 * contacts and destinations. openHome installs an SMS service, initialises tracking, marks the
 * EULA and setup done and makes AsyncTasks run inline before building MainActivity. As a result, a
 * click followed by idle() has finished its work on the test thread. Rows are clicked through
 * SosTestSupport, and some tests start the geocoding or places servers they need.
 */
package com.sydetec.droid.app.sos.settings;

import static com.sydetec.droid.app.sos.SosTestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.android.internal.telephony.ISms;
import com.sydetec.core.orm.model.Contact;
import com.sydetec.droid.app.sos.SosTestSupport;
import com.sydetec.droid.app.startup.AddressStoreProvider;
import com.sydetec.droid.sos.settings.FreqInterval;
import com.sydetec.droid.sos.settings.ReachOnTimePrefs;
import com.sydetec.droid.sos.settings.SosPrefs;
import com.sydetec.droid.app.sos.actions.PoiManager;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.entry.MainActivity;
import com.sydetec.droid.common.intro.AppOverviewHelper;
import com.sydetec.droid.common.intro.RegistrationState;
import com.sydetec.droid.common.list.model.ListItem;
import com.sydetec.droid.common.providers.AdHostHolder;
import com.sydetec.droid.common.providers.ThemeProvider;
import com.sydetec.droid.model.ItemData;
import com.sydetec.sos.vsafe.R;
import com.sydetec.stubgeo.GeoServer;
import com.sydetec.stubserver.StubServer;
import com.sydetec.tracking.model.PointOfInterest;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * Screens opened from the home screen of a set-up app, as a user reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Replaced when a test builds a new MainActivity to see stored settings take effect.
     */
    MainActivity activity;

    @Before
    public void openHome() {
        // The device's SMS service (the shadow SmsManager records the sends): it answers defaults.
        ShadowServiceManager.addBinderService("isms", ISms.class, (ISms)Proxy.newProxyInstance(ISms.class.getClassLoader(), new Class[]{ISms.class}, (proxy, method, args) -> {
            // Every ISms call except asBinder answers the default for its return type: 0 for int,
            // false for boolean, null otherwise.
            if (!method.getName().equals("asBinder")) return method.getReturnType() == int.class ? (Object)0 : method.getReturnType() == boolean.class ? (Object)false : null;
            Binder binder = new Binder();
            // The proxy is attached under the ISms descriptor, so queryLocalInterface on this
            // binder hands back the proxy itself.
            binder.attachInterface((ISms)proxy, "com.android.internal.telephony.ISms");
            return binder;
        }));
        TrackingManager.initOnce(RuntimeEnvironment.getApplication());
        RegistrationState.getInstance().acceptEula();
        RegistrationState.getInstance().setRegisteredEmail("user@example.org");
        AppOverviewHelper.getInstance().setHasAppBeenSetup(true);
        // AsyncTasks run on the calling thread, so their results are in place when idle() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    void idle() {
        // Runs every task due on the main looper; each click helper calls this so the screen
        // change posted by the click has happened.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    void clickRow(int position) {
        SosTestSupport.clickRow(activity, position);
    }

    /** Alarm options' custom message is stored, and the next alarm SMS to a contact carries it. */
    @Test
    public void customAlarmMessageIsSavedAndSentWithTheNextAlarm() throws Exception {
        Contact sam = new Contact();
        sam.setName("Sam");
        sam.setPhone("5550001111");
        sam.setType("BOTH");
        AddressStoreProvider.getInstance().updateEntity(sam);
        // The contact goes straight into the store, so the flag saying contacts exist is set
        // separately.
        SosPrefs.getInstance().updateContactsExist(true);
        click(R.id.alarmLayout);
        // The row at position 2 of the alarm options opens the message dialog, and its first
        // button saves the text.
        clickRow(2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText message = find(dialog.getWindow().getDecorView(), EditText.class);
        message.setText("Help me at the station");
        dialog.findViewById(ThemeProvider.getThemeConfig().dialogFirstButtonId()).performClick();
        idle();
        assertEquals("Help me at the station", TrackingManager.getPreferences().getAlarmMsg());

        // A new home screen starts the alarm, so the message is read from the stored preferences.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(R.id.sendAlarmLayout);
        ShadowDialog.getLatestDialog().findViewById(ThemeProvider.getThemeConfig().dialogFirstButtonId()).performClick();
        idle();
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(28.63);
        here.setLongitude(77.22);
        // Each round feeds a location fix and idles, up to 100 × 50 ms, until the shadow
        // SmsManager has recorded a multipart send.
        for (int i = 0; i < 100 && sms.getLastSentMultipartTextMessageParams() == null; i++) {
            Thread.sleep(50);
            shadowOf((LocationManager)activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
            idle();
        }
        assertEquals("5550001111", sms.getLastSentMultipartTextMessageParams().getDestinationAddress());
        // A long text is split into parts, which are joined before looking for the saved message.
        String text = String.join("", sms.getLastSentMultipartTextMessageParams().getParts());
        assertTrue(text, text.contains("Help me at the station"));
    }

    /**
     * Reach on time (after its help page), destinations, add: a blank search finds nothing, an address search lists the
     * geocoding stand-in's match, and picking it saves the destination under the typed name.
     */
    @Test
    public void destinationFoundByAddressSearchIsSavedAndListed() throws Exception {
        // Started first so the address search below has a geocoder to query.
        GeoServer.start();
        click(R.id.reachOnTimeLayout);
        click(R.id.gotIt);
        clickRow(1);
        // The action bar's icon button opens the add-destination form.
        activity.getSupportActionBar().getCustomView().findViewById(AdHostHolder.getAdHost().iconButtonContainerId()).performClick();
        idle();
        ((EditText)activity.findViewById(R.id.nameField)).setText("Office");
        EditText search = (EditText)activity.findViewById(R.id.addrSuggestionsInput);
        ListView suggestions = (ListView)activity.findViewById(R.id.addrSuggestionsList);
        search.setText(" ");
        // Each setText is followed by idle so the search triggered by the text has run before the
        // rows are counted.
        idle();
        assertEquals(0, suggestions.getAdapter().getCount());
        search.setText("baker street");
        idle();
        assertEquals(1, suggestions.getAdapter().getCount());
        // Picking the match saves one point of interest under the typed name and returns to the
        // destination list.
        suggestions.performItemClick(null, 0, 0);
        idle();
        assertEquals(1, PoiManager.getInstance().countPois());
        ListView listed = find(activity.getWindow().getDecorView(), ListView.class);
        assertEquals("Office", ((ListItem)listed.getAdapter().getItem(0)).getTitle());
    }

    /** The map tile opens the map, whose drawer lists the server's police and hospitals near the user. */
    @Test
    public void mapShowsNearbyPoliceAndHospitalsInItsDrawer() throws Exception {
        // Started before the map tile is opened, so the drawer's refresh reaches a server holding
        // the CSV's places.
        StubServer.start(new File("stubs/com/sydetec/stubserver/places.csv"));
        click(R.id.mapLayout);
        assertEquals(SosScreens.mapScreen, activity.getCurrentScreen());
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.9716);
        here.setLongitude(77.5946);
        // The fix is fed before the drawer opens, so refresh lists places around this point.
        shadowOf((LocationManager)activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        activity.getSupportActionBar().getCustomView().findViewById(R.id.spinnerLeftIconContainer).performClick();
        click(R.id.refreshLayout);
        ExpandableListAdapter places = find(activity.getWindow().getDecorView(), ExpandableListView.class).getExpandableListAdapter();
        List<String> names = new ArrayList<>();
        for (int group = 0; group < places.getGroupCount(); group++)
            for (int child = 0; child < places.getChildrenCount(group); child++)
                names.add(places.getGroup(group) + ": " + ((ItemData)places.getChild(group, child)).getFooter());
        // Groups come in the order Police, then Hospitals. This fix differs from the one in the
        // sync test's drawer, so the two police rows come in the other order here.
        assertEquals(Arrays.asList("Police: Central Police Station", "Police: Lake Police Post", "Hospitals: City Hospital", "Hospitals: Care Clinic"), names);
    }

    /**
     * The settings tile opens the settings menu: its first row flips the setup-progress setting;
     * its alarm settings show shake-to-alarm and power-to-alarm on or off as stored, and turn
     * shake-to-alarm on once the user confirms.
     */
    @Test
    public void settingsMenuRowsActOnTheirSettings() {
        click(R.id.settingsLayout);
        // Read first, since the row flips whatever value is stored.
        boolean shown = TrackingManager.getPreferences().isProgressShown();
        clickRow(0);
        assertEquals(!shown, TrackingManager.getPreferences().isProgressShown());
        // The row at position 4 opens the alarm settings, where rows 2 and 3 are shake-to-alarm
        // and power-to-alarm.
        clickRow(4);
        assertEquals(SosScreens.alarmSettingsScreen, activity.getCurrentScreen());
        assertEquals(Arrays.asList(false, true), Arrays.asList(rowChecked(2), rowChecked(3)));
        clickRow(2);
        // Both switches change only once the confirm dialog's first button is pressed.
        ShadowDialog.getLatestDialog().findViewById(ThemeProvider.getThemeConfig().dialogFirstButtonId()).performClick();
        idle();
        assertTrue(TrackingManager.getPreferences().isShakeToAlarmOn());
        assertEquals(Arrays.asList(true, true), Arrays.asList(rowChecked(2), rowChecked(3)));
        clickRow(3);
        ShadowDialog.getLatestDialog().findViewById(ThemeProvider.getThemeConfig().dialogFirstButtonId()).performClick();
        idle();
        assertEquals(Arrays.asList(true, false), Arrays.asList(rowChecked(2), rowChecked(3)));
    }

    /** Whether the checkbox the list shows on this row is ticked. */
    boolean rowChecked(int position) {
        // getChildAt counts the child views laid out now, headers included, not adapter positions,
        // so the index matches only while the list is scrolled to its top.
        View row = find(activity.getWindow().getDecorView(), ListView.class).getChildAt(position);
        return find(row.findViewById(R.id.navRightIconContainer), CheckBox.class).isChecked();
    }

    /** Nearby's police row asks the maps app for police stations. */
    @Test
    public void nearbyPoliceRowSearchesTheMapsApp() {
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        shadowOf(activity.getPackageManager()).installPackage(maps);
        click(R.id.nearbyLayout);
        clickRow(1);
        assertEquals("geo:0,0?q=police stations", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** The titles of the rows that the list on screen shows. */
    List<String> listed() {
        // Only ListItem entries count, so headers and other kinds of item are left out.
        ListView list = find(activity.getWindow().getDecorView(), ListView.class);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof ListItem) titles.add(((ListItem)list.getAdapter().getItem(i)).getTitle());
        }
        return titles;
    }

    /** Presses the delete icon of the listed row with this title. */
    void deleteListed(String title) {
        ListView list = find(activity.getWindow().getDecorView(), ListView.class);
        // Measured and laid out at 480×800 so the rows exist as child views before one is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The adapter position plus the header count gives the child index; this holds while every
        // row fits in the 800-pixel height.
        int row = listed().indexOf(title) + list.getHeaderViewsCount();
        list.getChildAt(row).findViewById(R.id.iconListRightIconContainer).performClick();
        idle();
    }

    /** Deleting a contact or a destination takes its row off the list; a refused delete keeps it. */
    @Test
    public void deletedContactsAndDestinationsLeaveTheList() {
        for (String name : new String[] {"Ann", "Bob", "Cy"}) {
            Contact c = new Contact();
            c.setName(name);
            // Phones differ by name length and first letter, for example 5550003A and 5550002C, so
            // each contact is a separate row.
            c.setPhone("555000" + name.length() + name.charAt(0));
            c.setType("BOTH");
            AddressStoreProvider.getInstance().updateEntity(c);
        }
        click(R.id.contactLayout);
        List<String> others = listed();
        // The expected list is the shown one minus Bob, so the other rows must keep their order.
        others.remove("Bob");
        deleteListed("Bob");
        assertEquals(others, listed());

        PointOfInterest active = null;
        for (String name : new String[] {"Home", "Office", "Gym"}) {
            PointOfInterest poi = new PointOfInterest();
            poi.setName(name);
            poi.setAddress(name + " street");
            poi.setLatitude(12.97);
            poi.setLongitude(77.59);
            PoiManager.getInstance().savePoi(poi);
            // The first saved, Home, becomes the active destination.
            if (active == null) active = poi;
        }
        // Reach on time now runs toward Home, which is why its delete below is refused.
        ReachOnTimePrefs.create().startReachOnTime(FreqInterval.MINS30, active, 1000);
        // A new home screen is built so the screens read the running reach-on-time state.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(R.id.reachOnTimeLayout);
        if (activity.findViewById(R.id.gotIt) != null) click(R.id.gotIt); // the help page until seen
        clickRow(1);
        others = listed();
        others.remove("Office");
        deleteListed("Office");
        assertEquals(others, listed());
        deleteListed("Home");
        // The refused delete shows a dialog and leaves the list unchanged.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(others, listed());
    }
}
