/*
 * Drives the SOS alarm through Robolectric. Each test starts from SosTestSupport.freshApp, adds
 * contacts, triggers the alarm from a screen, the monitoring service or a broadcast, and checks
 * what the SentTexts shadow recorded in its shared sent list. Each entry in sent is one text and
 * begins with the recipient's number and a space. ALARM and BOTH contacts receive alarm texts and
 * WALK contacts do not. awaitWhileAt waits for a condition while given a location, and settle is
 * given a location before the texts are counted.
 */
package com.sydetec.droid.app.sos;

import static com.sydetec.droid.app.sos.SosTestSupport.HOME_LAT;
import static com.sydetec.droid.app.sos.SosTestSupport.HOME_LNG;
import static com.sydetec.droid.app.sos.SosTestSupport.SentTexts.sent;
import static com.sydetec.droid.app.sos.SosTestSupport.addContact;
import static com.sydetec.droid.app.sos.SosTestSupport.at;
import static com.sydetec.droid.app.sos.SosTestSupport.awaitWhileAt;
import static com.sydetec.droid.app.sos.SosTestSupport.clickDialogButton;
import static com.sydetec.droid.app.sos.SosTestSupport.clickRow;
import static com.sydetec.droid.app.sos.SosTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.telephony.SmsManager;
import android.widget.SeekBar;

import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.entry.AlertTimeoutActivity;
import com.sydetec.droid.app.sos.entry.MainActivity;
import com.sydetec.droid.app.sos.entry.MonitoringService;
import com.sydetec.droid.app.sos.entry.SMSFeedbackReceiver;
import com.sydetec.sos.vsafe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The SOS alarm: texts with the position go to the alarm contacts, once a minute at most, from the
 * home screen, the countdown screen, shaking the phone and the power button; the phone's report
 * on each text is passed on to the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SosTestSupport.SentTexts.class, instrumentedPackages = SosTestSupport.OWN_SANDBOX)
public class AlarmTest {
    private Application app;
    /**
     * The position given while waiting. The alarm texts must carry these coordinates in their map
     * link.
     */
    private final Location here = at(HOME_LAT, HOME_LNG);

    @Before
    public void setUp() throws Exception {
        // Each test starts from a new app, so contacts, preferences and the once-a-minute limit do
        // not carry over between tests.
        app = SosTestSupport.freshApp();
    }

    private MainActivity homeScreen() {
        SosTestSupport.setUpDone();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running the main looper's queued tasks lets the home screen finish starting up before
        // the test clicks anything.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private List<String> notices() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> texts = new ArrayList<>();
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            // EXTRA_TEXT is the notification body. A notification without one is listed as the
            // string "null".
            texts.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        return texts;
    }

    @Test
    public void homeScreenAlarmTextsEachAlarmContactWithTheMapLinkOnceAMinute() throws Exception {
        MainActivity activity = homeScreen();
        addContact("Ann", "+15550001", "BOTH");
        addContact("Bob", "+15550002", "ALARM");
        // Walker is a WALK contact and must not be texted, which is why exactly two texts are
        // expected.
        addContact("Walker", "+15550003", "WALK");
        TrackingManager.getPreferences().setPoliceControlRoomNumber("100");
        // A phone app that places calls.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.example.dialer";
        dialer.activityInfo.name = "Dialer";
        // The stored number 100 is dialled as tel:+91100. This resolver gives that call intent an
        // app to open.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CALL, Uri.parse("tel:+91100")), dialer);

        activity.findViewById(R.id.sendAlarmLayout).performClick();
        // The first alarm shows the note that texts may cost money; OK sends.
        clickDialogButton("OK");
        awaitWhileAt(here, () -> sent.size() == 2);
        settle(here);

        List<String> texts = new ArrayList<>(sent);
        // The list is sorted because the texts to the two contacts can be recorded in either
        // order.
        Collections.sort(texts);
        assertEquals(2, texts.size());
        assertTrue(texts.get(0), texts.get(0).startsWith("+15550001 SOS ("));
        assertTrue(texts.get(1), texts.get(1).startsWith("+15550002 SOS ("));
        for (String text : texts) {
            // The latitude and longitude follow the maps link, joined by a URL-encoded comma, %2C.
            assertTrue(text, text.contains("\nMy Location : http://maps.google.com/?q=" + HOME_LAT + "%2C" + HOME_LNG));
        }
        // Then the stored police number is called.
        awaitWhileAt(null, () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+91100", call.getDataString());

        // A second press within the minute is refused: nothing is sent and the user is told.
        activity.findViewById(R.id.sendAlarmLayout).performClick();
        // The refusal appears as a notification, not as a toast.
        awaitWhileAt(here, () -> notices().contains("Alarm already sent. Max 1 per min."));
        settle(here);
        assertEquals(2, sent.size());
    }

    @Test
    public void twoQuickAlarmTapsTextEachAlarmContactOnce() throws Exception {
        MainActivity activity = homeScreen();
        addContact("Ann", "+15550001", "ALARM");
        addContact("Bob", "+15550002", "ALARM");
        // The first tap shows the note that texts may cost money; once it is closed, a tap sends.
        activity.findViewById(R.id.sendAlarmLayout).performClick();
        // Cancelling the cost note sends nothing, and the taps that follow go straight to sending.
        clickDialogButton("CANCEL");
        activity.findViewById(R.id.sendAlarmLayout).performClick();
        // The second tap comes right after the first. The check below shows that it adds no extra
        // text for either contact.
        activity.findViewById(R.id.sendAlarmLayout).performClick();
        awaitWhileAt(here, () -> sent.size() >= 2);
        settle(here);

        List<String> to = new ArrayList<>();
        // Each text begins with the number followed by a space, so this prefix is the recipient.
        for (String text : sent) to.add(text.substring(0, text.indexOf(' ')));
        Collections.sort(to);
        assertEquals(Arrays.asList("+15550001", "+15550002"), to);
    }

    @Test
    public void countdownSendsWhenItEndsAndNotWhenCancelled() throws Exception {
        addContact("Ann", "+15550001", "ALARM");

        AlertTimeoutActivity cancelled = Robolectric.buildActivity(AlertTimeoutActivity.class).setup().get();
        cancelled.findViewById(R.id.cancelAlertBtn).performClick();
        // Seven seconds is how long the uncancelled countdown below takes to send, so if the
        // cancelled one were going to send, it would have done so by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        settle(here);
        assertTrue(cancelled.isFinishing());
        assertEquals(0, sent.size());

        Robolectric.buildActivity(AlertTimeoutActivity.class).setup();
        // No text has gone out after four seconds; three more seconds, seven in total, end the
        // countdown and send one text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, sent.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        awaitWhileAt(here, () -> sent.size() == 1);
        assertTrue(sent.get(0), sent.get(0).startsWith("+15550001 SOS ("));
    }

    @Test
    public void shakingThePhoneRaisesTheAlarmOnceShakeToAlarmIsOn() throws Exception {
        addContact("Ann", "+15550001", "ALARM");
        SensorManager sm = startMonitoringWithAccelerometer();

        // The stored count is two shakes unless the user saved another.
        shake(sm, 4);
        settle(here);
        // While shake-to-alarm is off, even four jolts send nothing.
        assertEquals(0, sent.size());

        TrackingManager.getPreferences().setShakeToAlarmEnabled(true);
        // Four jolts make two shakes, which matches the stored count.
        shake(sm, 4);
        awaitWhileAt(here, () -> sent.size() == 1);
        assertTrue(sent.get(0), sent.get(0).startsWith("+15550001 SOS ("));
    }

    @Test
    public void aShakeCountSavedInAlarmSettingsIsNeededAfterTheAppRestarts() throws Exception {
        addContact("Ann", "+15550001", "ALARM");
        MainActivity activity = homeScreen();
        activity.findViewById(R.id.settingsLayout).performClick();
        // Opens the settings list and clicks rows 4 and then 1, which brings up the dialog that
        // holds the shake seek bar.
        clickRow(activity, 4);
        clickRow(activity, 1);
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.shakeSeekBar)).setProgress(3);
        clickDialogButton("OK");
        // Shake-to-alarm is turned on through the preferences directly, before the restart.
        TrackingManager.getPreferences().setShakeToAlarmEnabled(true);

        // A new process: the app and its monitoring service start again with no statics kept.
        SosTestSupport.freshApp();
        homeScreen();
        SensorManager sm = startMonitoringWithAccelerometer();

        shake(sm, 4);
        settle(here);
        assertEquals(0, sent.size());
        // Six jolts make three shakes, which reaches the saved count and sends one text.
        shake(sm, 6);
        awaitWhileAt(here, () -> sent.size() == 1);
        assertTrue(sent.get(0), sent.get(0).startsWith("+15550001 SOS ("));
    }

    /** A phone with an accelerometer, and the monitoring service that listens to it started. */
    private SensorManager startMonitoringWithAccelerometer() {
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Robolectric's SensorManager has no sensors to start with, so the accelerometer must be
        // added before the service starts listening.
        shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // The service is created and then started with flags 0 and start id 1.
        Robolectric.buildService(MonitoringService.class).create().startCommand(0, 1);
        return sm;
    }

    /** Still, then hard jolts a moment apart; one shake of the count the settings show is two jolts. */
    private void shake(SensorManager sm, int jolts) throws InterruptedException {
        Sensor accelerometer = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // i runs from 0 to jolts, so jolts = 4 sends x readings of 0, 50, 0, 50 and 0: four
        // changes and two peaks.
        for (int i = 0; i <= jolts; i++) {
            SensorEvent e = SensorEventBuilder.newBuilder(accelerometer, new float[] {i % 2 * 50, 0, 0}).build();
            shadowOf(sm).sendSensorEventToListeners(e);
            // The 150 ms pause spaces consecutive sensor events apart in real time.
            Thread.sleep(150);
        }
    }

    @Test
    public void sentReportsTellTheUserWhenATextDidNotGoOut() throws Exception {
        // The verify text reports back with a toast, an alarm text that failed with a notification.
        app.sendOrderedBroadcast(new Intent(app.getString(R.string.sms_sent_test)).setClass(app, SMSFeedbackReceiver.class),
                null, null, null, Activity.RESULT_OK, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SMS sent", ShadowToast.getTextOfLatestToast());

        app.sendOrderedBroadcast(new Intent(app.getString(R.string.sms_sent)).setClass(app, SMSFeedbackReceiver.class),
                null, null, null, SmsManager.RESULT_ERROR_NO_SERVICE, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(notices().toString(), notices().contains("No Signal. SMS could not be sent"));
    }

    @Test
    public void powerButtonPressesRaiseTheAlarm() throws Exception {
        addContact("Ann", "+15550001", "ALARM");
        // The screen broadcasts below are sent only after the service has started.
        Robolectric.buildService(MonitoringService.class).create().startCommand(0, 1);

        // The default sensitivity wants four presses in a row; each press turns the screen off or on.
        for (int i = 0; i < 3; i++) {
            // i = 0, 1 and 2 send off, on and off: three presses, one short of the four needed.
            app.sendBroadcast(new Intent(i % 2 == 0 ? Intent.ACTION_SCREEN_OFF : Intent.ACTION_SCREEN_ON));
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle(here);
        assertEquals(0, sent.size());

        // The fourth press, a screen-on, completes the run and sends one text.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        awaitWhileAt(here, () -> sent.size() == 1);
        assertTrue(sent.get(0), sent.get(0).startsWith("+15550001 SOS ("));
    }
}
