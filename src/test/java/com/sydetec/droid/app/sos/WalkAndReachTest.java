/*
 * Checks walk-with-me and reach-on-time from the alarm onward, all under a fake clock and fake
 * positions. A test turns a feature on the way the user would, then finds its scheduled alarm and
 * fires the PendingIntent by hand. It builds and starts the service that the receiver asked for,
 * then reports positions while waiting on the sent-text record. setPref writes the app's timing
 * keys straight into the "Sos" preferences, to make an update or a deadline already due. Every
 * test starts from freshApp and two contacts, and only the BOTH contact is expected to be texted.
 */
package com.sydetec.droid.app.sos;

import static com.sydetec.droid.app.sos.SosTestSupport.HOME_LAT;
import static com.sydetec.droid.app.sos.SosTestSupport.HOME_LNG;
import static com.sydetec.droid.app.sos.SosTestSupport.SentTexts.sent;
import static com.sydetec.droid.app.sos.SosTestSupport.addContact;
import static com.sydetec.droid.app.sos.SosTestSupport.at;
import static com.sydetec.droid.app.sos.SosTestSupport.awaitWhileAt;
import static com.sydetec.droid.app.sos.SosTestSupport.clickDialogButton;
import static com.sydetec.droid.app.sos.SosTestSupport.deviceAt;
import static com.sydetec.droid.app.sos.SosTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import com.sydetec.droid.app.sos.actions.PoiManager;
import com.sydetec.droid.app.sos.entry.PremiumNotificationActivity;
import com.sydetec.droid.app.sos.entry.ReachOnTimeAlarmReceiver;
import com.sydetec.droid.app.sos.entry.ReachOnTimeService;
import com.sydetec.droid.app.sos.entry.TrackLocationSenderService;
import com.sydetec.droid.app.sos.entry.WakeupReceiver;
import com.sydetec.droid.app.sos.entry.WalkAlarmReceiver;
import com.sydetec.droid.app.sos.entry.WidgetClickedReceiver;
import com.sydetec.droid.sos.settings.ReachOnTimePrefs;
import com.sydetec.droid.sos.settings.WalkWithMePrefs;
import com.sydetec.sos.vsafe.R;
import com.sydetec.tracking.model.PointOfInterest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * Walk-with-me texts the walk contacts where the device has got to; reach-on-time texts them when
 * the deadline passes away from the destination, and stops on arrival.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SosTestSupport.SentTexts.class, instrumentedPackages = SosTestSupport.OWN_SANDBOX)
public class WalkAndReachTest {
    private Application app;
    private final Location home = at(HOME_LAT, HOME_LNG);
    /** About 5.5 km north of home. */
    private final Location away = at(HOME_LAT + 0.05, HOME_LNG);

    @Before
    public void setUp() throws Exception {
        // The ALARM-only contact is there to show that walk and reach texts skip contacts not
        // marked for them.
        app = SosTestSupport.freshApp();
        addContact("Ann", "+15550001", "BOTH");
        addContact("Alarm only", "+15550002", "ALARM");
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private PendingIntent alarmFor(Class<?> receiver) {
        // The scheduled alarms are matched on the class name of their intent's target component,
        // returning the first match or null.
        for (ShadowAlarmManager.ScheduledAlarm a : alarms().getScheduledAlarms()) {
            Intent i = shadowOf(a.operation).getSavedIntent();
            if (receiver.getName().equals(i.getComponent().getClassName())) return a.operation;
        }
        return null;
    }

    /** AlarmManager's broadcast carries the alarm count. */
    private Intent fire(Class<?> receiver) throws Exception {
        // If no alarm for the receiver is scheduled, alarmFor returns null and this call throws.
        // The returned intent is the next service start the app asked for, and reading it takes it
        // off the shadow's queue.
        alarmFor(receiver).send(app, 0, new Intent().putExtra(Intent.EXTRA_ALARM_COUNT, 1));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedService();
    }

    private void setPref(String key, long value) {
        // commit writes synchronously, so the value is in place before the fired alarm reads it.
        app.getSharedPreferences("Sos", Context.MODE_PRIVATE).edit().putLong(key, value).commit();
    }

    @Test
    public void walkWithMeTextsAnUpdateOnceTheDeviceHasMoved() throws Exception {
        deviceAt(home);
        // The widget receiver's "walk-1" action is what turns walk-with-me on and schedules its
        // alarm, as the assertions below check.
        app.sendBroadcast(new Intent(app, WidgetClickedReceiver.class).setAction("walk-1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(WalkWithMePrefs.getInstance().isEnabled());
        assertNotNull(alarmFor(WalkAlarmReceiver.class));
        // The last update went out a quarter of an hour ago, from home.
        setPref("wwmLastNotifTime", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(16));

        // Still at home: the check finds nothing to tell.
        Intent check = fire(WalkAlarmReceiver.class);
        assertEquals(TrackLocationSenderService.class.getName(), check.getComponent().getClassName());
        // Robolectric only records started services, so the test builds and starts the service
        // from the recorded intent itself.
        Robolectric.buildService(TrackLocationSenderService.class, check).create().startCommand(0, 1);
        settle(home);
        assertEquals(0, sent.size());

        check = fire(WalkAlarmReceiver.class);
        Robolectric.buildService(TrackLocationSenderService.class, check).create().startCommand(0, 2);
        // The second check runs while the device reports the away point. Only the BOTH contact is
        // texted, and the settle that follows confirms no second text comes.
        awaitWhileAt(away, () -> sent.size() == 1);
        settle(away);
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).startsWith("+15550001 SOS update ("));
        // The link is expected to carry the away latitude, not home's, so the text reports where
        // the device has got to.
        assertTrue(sent.get(0), sent.get(0).contains("My Location : http://maps.google.com/?q=" + away.getLatitude()));
    }

    @Test
    public void walkWithMeStartedWithoutAFixMeasuresFromTheFirstFix() throws Exception {
        app.sendBroadcast(new Intent(app, WidgetClickedReceiver.class).setAction("walk-1"));
        shadowOf(Looper.getMainLooper()).idle();
        setPref("wwmLastNotifTime", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(16));

        // The first fix is the starting point: standing at home texts nobody.
        Intent check = fire(WalkAlarmReceiver.class);
        Robolectric.buildService(TrackLocationSenderService.class, check).create().startCommand(0, 1);
        settle(home);
        assertEquals(0, sent.size());
    }

    @Test
    public void bootRestoresWalkWithMe() throws Exception {
        app.sendBroadcast(new Intent(app, WidgetClickedReceiver.class).setAction("walk-1"));
        shadowOf(Looper.getMainLooper()).idle();
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Cancelling the alarm leaves the enabled preference in place, as a reboot would; the boot
        // broadcast must then schedule the alarm again from that preference.
        am.cancel(alarmFor(WalkAlarmReceiver.class));
        assertNull(alarmFor(WalkAlarmReceiver.class));

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, WakeupReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(alarmFor(WalkAlarmReceiver.class));
    }

    /** Turns reach-on-time on from the notification panel, for the office. */
    private void reachOfficeOnTime() {
        // The office sits at the away point, so a device kept at home is about 5.5 km from the
        // destination.
        PointOfInterest office = new PointOfInterest();
        office.setName("Office");
        office.setAddress("MG Road");
        office.setLatitude(away.getLatitude());
        office.setLongitude(away.getLongitude());
        PoiManager.getInstance().savePoi(office);

        PremiumNotificationActivity panel = Robolectric.buildActivity(PremiumNotificationActivity.class).setup().get();
        panel.findViewById(R.id.reachOnTimeBox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first time, the note that texts may cost money comes first; OK goes on to the setup.
        clickDialogButton("OK");
        // SET confirms the setup dialog, which must leave reach-on-time enabled with its alarm
        // scheduled.
        clickDialogButton("SET");
        assertTrue(ReachOnTimePrefs.create().isEnabled());
        assertNotNull(alarmFor(ReachOnTimeAlarmReceiver.class));
    }

    @Test
    public void reachOnTimeTextsWhenLateAwayFromTheDestination() throws Exception {
        reachOfficeOnTime();
        // Putting the deadline one second in the past makes the first check find it already
        // missed.
        setPref("rotTime", System.currentTimeMillis() - 1000);

        Intent check = fire(ReachOnTimeAlarmReceiver.class);
        Robolectric.buildService(ReachOnTimeService.class, check).create().startCommand(0, 1);
        awaitWhileAt(home, () -> sent.size() == 1);
        settle(home);
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).startsWith("+15550001 SOS ("));
        assertTrue(sent.get(0), sent.get(0).contains("I should have reached 'MG Road' by now but haven't."));
        // Once the late text has gone, the feature turns itself off and its alarm is cancelled.
        assertFalse(ReachOnTimePrefs.create().isEnabled());
        assertNull(alarmFor(ReachOnTimeAlarmReceiver.class));
    }

    @Test
    public void reachOnTimeStopsOnArrival() throws Exception {
        reachOfficeOnTime();

        Intent check = fire(ReachOnTimeAlarmReceiver.class);
        Robolectric.buildService(ReachOnTimeService.class, check).create().startCommand(0, 1);
        settle(home);
        // The deadline was never moved into the past, so this first check at home sends nothing
        // and the feature stays on.
        assertTrue(ReachOnTimePrefs.create().isEnabled());

        // Two minutes on, the next fix is at the office.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        awaitWhileAt(away, () -> !ReachOnTimePrefs.create().isEnabled());
        // The deadline is moved into the past only after arrival, and settling at home afterwards
        // shows that no text goes out once the feature has stopped.
        setPref("rotTime", System.currentTimeMillis() - 1000);
        settle(home);
        assertNull(alarmFor(ReachOnTimeAlarmReceiver.class));
        assertEquals(0, sent.size());
    }
}
