/*
 * Runs end-to-end tests of the background sync against a StubServer on loopback, started once for
 * the class and seeded from a places CSV. Each test registers one account, initialises the
 * tracking manager and keeps its preferences, then drives the app by writing record files,
 * delivering a push, or using a screen or tap. It then calls BackgroundManager's syncImmediate,
 * run or downloadEvents. Results are checked on the server (per-account upload folder, message
 * queue) and on the phone (upload folders, local store, preferences). Background work runs on
 * other threads, so several tests poll with short sleeps while idling the main looper.
 */
package com.sydetec.droid.app.sos.background;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.sydetec.analytics.CodeHit;
import com.sydetec.codec.ProtoType;
import com.sydetec.codec.io.DataStream;
import com.sydetec.codec.io.ProtoDecoder;
import com.sydetec.codec.travel.tracking.AlarmEvent;
import com.sydetec.core.orm.model.LocationReport;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.SosPreferences;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.TrackingDestinationActivity;
import com.sydetec.droid.app.sos.config.AppConstants;
import com.sydetec.droid.app.sos.entry.DefaultEntry;
import com.sydetec.droid.app.sos.entry.GcmIntentService;
import com.sydetec.droid.app.sos.entry.MainActivity;
import com.sydetec.droid.app.sos.settings.MapScreen;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.app.startup.AddressStoreProvider;
import com.sydetec.droid.common.analytics.HitRecorder;
import com.sydetec.droid.common.dataaccess.QueryParams;
import com.sydetec.droid.common.intro.AppOverviewHelper;
import com.sydetec.droid.common.intro.RegistrationState;
import com.sydetec.droid.model.ItemData;
import com.sydetec.droid.sos.settings.LicenseState;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.FeedbackResult;
import com.sydetec.droid.support.HttpFetcher;
import com.sydetec.sos.vsafe.R;
import com.sydetec.stubserver.StubServer;
import com.sydetec.travel.model.FeedbackReport;
import com.sydetec.travel.model.JourneyLocation;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipInputStream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Sync with the server stand-in on loopback. The class has its own sandbox, so the host setting
 * that the server sets is the one the app's classes read; HTTPS runs on the JVM's own TLS.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.sydetec.stubserver")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ServerSyncTest {
	static final String ACCOUNT = "user@example.com";
	/**
	 * Shared by every test in the class and started once in startServer, so what one test leaves
	 * on it stays there.
	 */
	static StubServer server;
	SosPreferences prefs;

	@BeforeClass
	public static void startServer() throws Exception {
		server = StubServer.start(new File("stubs/com/sydetec/stubserver/places.csv"));
	}

	@Before
	public void setUp() {
		AppContext.setContext(RuntimeEnvironment.getApplication());
		RegistrationState.getInstance().setRegisteredEmail(ACCOUNT);
		TrackingManager.initialize(RuntimeEnvironment.getApplication(), true);
		prefs = TrackingManager.getPreferences();
	}

	/**
	 * Builds an AlarmEvent of type Alarm with a fixed title. Time, position and message vary so
	 * the download test can check order and nearness; the message comes back as the stored
	 * report's description.
	 */
	static AlarmEvent alarm(long time, double lat, double lng, String message) {
		AlarmEvent e = new AlarmEvent();
		e.setTimestamp(time);
		e.setType("Alarm");
		e.setTitle("Market Street, Bengaluru");
		e.setLatitude(lat);
		e.setLongitude(lng);
		e.setMessage(message);
		return e;
	}

	@Test
	public void syncUploadsPendingRecordFilesAndDeletesThem() throws Exception {
		JourneyLocation report = new JourneyLocation();
		report.setTimestamp(System.currentTimeMillis());
		report.setSafe(true);
		report.setMessage("all fine");
		// The file is made under the upload directory with index 1 and the report is written into
		// it. Its bytes are read before the sync deletes it, so they can be compared with the
		// server's copy.
		File f = SosHelper.disasterFile(prefs.uploadDir, "disaster", 1);
		SosHelper.sendDisasterReport(f, report);
		byte[] sent = Files.readAllBytes(f.toPath());

		BackgroundManager.getInstance().syncImmediate(false);

		assertFalse(f.exists());
		// Byte for byte the same: the file goes up unchanged and under its own name.
		assertArrayEquals(sent, Files.readAllBytes(new File(server.dir, "uploads/" + ACCOUNT + "/" + f.getName()).toPath()));
	}

	@Test
	public void alarmEventsNearTheDeviceComeDownNewestFirst() throws Exception {
		long now = System.currentTimeMillis();
		// One stream collects three events. The third lies about 15 degrees of latitude away from
		// the others, so only the first two should come back near the device.
		DataStream s = ProtoDecoder.getInstance();
		s.write(ProtoType.SOS_AUDITEVENT_V1.mapper(), alarm(now - 60000, 12.9716, 77.5946, "older"));
		s.write(ProtoType.SOS_AUDITEVENT_V1.mapper(), alarm(now - 1000, 12.9800, 77.6000, "newer"));
		s.write(ProtoType.SOS_AUDITEVENT_V1.mapper(), alarm(now - 2000, 28.6139, 77.2090, "far away"));
		// Written as an alarms file of type SOS_AUDITEVENT_V1 in the upload directory; the sync
		// below sends it so the server can hand the events back.
		s.writeTo(ProtoType.fileFor(prefs.uploadDir, "alarms", ProtoType.SOS_AUDITEVENT_V1, 1));
		s.flush();
		BackgroundManager.getInstance().syncImmediate(false);

		// The fix is tens of metres from the older event and about 1 km from the newer one;
		// downloadEvents fetches the events around it.
		shadowOf(locationManager()).simulateLocation(here());
		BackgroundManager.getInstance().downloadEvents(new FeedbackResult());

		// Sorted by "-time", newest first: "newer" at now-1000 comes before "older" at now-60000.
		List<LocationReport> rows = (List<LocationReport>) AddressStoreProvider.getInstance().findAll(
				new QueryParams(new LocationReport(), new ArrayList(), "-time"));
		List<String> got = new ArrayList<>();
		for (LocationReport r : rows) got.add(r.getDescription());
		assertEquals(Arrays.asList("newer", "older"), got);
		// The stored download time is the newest event's timestamp, now - 1000.
		assertEquals(now - 1000, prefs.getLastDownloadTime());
	}

	LocationManager locationManager() {
		return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
	}

	/**
	 * A fresh GPS fix a few tens of metres from the first alarm event. The disaster test expects
	 * its latitude in the uploaded report.
	 */
	Location here() {
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(12.9720);
		here.setLongitude(77.5950);
		here.setTime(System.currentTimeMillis());
		return here;
	}

	/**
	 * Depth-first search for the first TextView whose text equals the string; contentEquals
	 * accepts any CharSequence, so styled texts match too. Returns null when nothing matches, and
	 * a caller's performClick then throws NullPointerException.
	 */
	static View find(View v, String text) {
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = find(((ViewGroup) v).getChildAt(i), text);
				if (found != null) return found;
			}
		}
		return null;
	}

	/**
	 * The same walk, but it returns the first view that is an instance of the type, the root
	 * included.
	 */
	static View find(View v, Class type) {
		if (type.isInstance(v)) return v;
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = find(((ViewGroup) v).getChildAt(i), type);
				if (found != null) return found;
			}
		}
		return null;
	}

	/** Waits for background work (AsyncRunner threads) until the user has an upload whose name starts so. */
	File awaitUpload(String prefix) throws InterruptedException {
		// Up to 200 rounds of 50 ms, about 10 seconds. Each round idles the main looper so posted
		// callbacks run, then scans the account's uploads.
		for (int i = 0; i < 200; i++) {
			ShadowLooper.idleMainLooper();
			for (File f : server.uploads(ACCOUNT)) if (f.getName().startsWith(prefix)) return f;
			Thread.sleep(50);
		}
		throw new AssertionError("no upload " + prefix);
	}

	@Test
	public void areYouSafePushOpensTheDisasterScreenAndUploadsTheAnswer() throws Exception {
		// GPS is enabled so the app can ask for updates after the answer; the loop further down
		// waits for that request.
		shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Intent push = new Intent(RuntimeEnvironment.getApplication(), GcmIntentService.class);
		push.putExtra("COMMAND", "ARE_YOU_SAFE");
		push.putExtra("MSG_ID", "501");
		push.putExtra("MSG_CREATED_TIME", "" + System.currentTimeMillis());
		// The service receives the push as an ARE_YOU_SAFE command with a message id and creation
		// time.
		Robolectric.buildService(GcmIntentService.class, push).create().startCommand(0, 1);

		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		Notification n = shadowOf(nm).getNotification(996);
		// The notification's content intent must open DefaultEntry; building that activity with
		// the saved intent shows the question dialog.
		Intent open = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(DefaultEntry.class.getName(), open.getComponent().getClassName());
		Robolectric.buildActivity(DefaultEntry.class, open).setup();
		Dialog dialog = ShadowDialog.getLatestDialog();
		View root = dialog.getWindow().getDecorView();
		((EditText) find(root, EditText.class)).setText("need help at the bridge");
		// Answering NO with the text typed starts a location request. The loop waits up to 100
		// rounds of 20 ms for a listener, since a fix simulated earlier would reach no one.
		find(root, "NO").performClick();
		for (int i = 0; i < 100 && shadowOf(locationManager()).getLocationUpdateListeners().isEmpty(); i++) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(20);
		}
		shadowOf(locationManager()).simulateLocation(here());

		File report = awaitUpload(ProtoType.SOS_DISASTER_V1.name());
		// The uploaded file decodes as SOS_DISASTER_V1 records; the first carries the simulated
		// latitude, and the file contains the typed text.
		JourneyLocation got = (JourneyLocation) ProtoDecoder.decode(ByteBuffer.wrap(Files.readAllBytes(report.toPath())))
				.readAll(ProtoType.SOS_DISASTER_V1.mapper()).get(0);
		assertEquals(12.9720, got.getLatitude(), 1e-9);
		assertTrue(new String(Files.readAllBytes(report.toPath()), "UTF-8").contains("need help at the bridge"));
		// the push itself was stored as a message record and went up with the same sync
		awaitUpload(ProtoType.MOBILE_MESSAGE_V1.name());
	}

	@Test
	public void periodicSyncCarriesOutPolledCommandsAndAcknowledgesThem() throws Exception {
		// The app starts unexpired; only the queued KILL_SWITCH message can flip it.
		assertFalse(SosHelper.isExpired());
		// Message bodies are #-separated key=value pairs: NEW_VER and LONG_MSG for the update,
		// KILL for the switch.
		server.queueMessage(ACCOUNT, "VERSION_UPDATE", "NEW_VER=2#LONG_MSG=Please update");
		server.queueMessage(ACCOUNT, "KILL_SWITCH", "KILL=true");

		// One periodic cycle polls the queued messages, carries them out and acknowledges them.
		BackgroundManager.getInstance().run();

		assertTrue(SosHelper.isExpired());
		assertEquals("Please update", prefs.getVersionExpiryMsg());
		// File.length is 0 both for an empty file and for a missing one.
		assertEquals(0, new File(prefs.dataDir, "vouchercodes.txt").length());
		// push registration: the id is kept under one key, read back as the GCM id and the uniqId
		for (int i = 0; i < 100 && prefs.getGcmId().isEmpty(); i++) Thread.sleep(50);
		assertFalse(prefs.getGcmId().isEmpty());
		assertEquals(prefs.getGcmId(), prefs.getUniqId());
		// the app acknowledged what it carried out, so nothing is left queued for it
		assertEquals("", HttpFetcher.fetchString(AppConstants.messagesUrl + "?account=" + ACCOUNT));
	}

	@Test
	public void startedJourneyWritesItsStartFileAndASyncUploadsIt() throws Exception {
		shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Robolectric.buildActivity(TrackingDestinationActivity.class).setup();
		// The destination activity shows its dialog on setup; START begins the journey.
		find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "START").performClick();

		// The start launched the tracking service with STARTFOREGROUND_ACTION and left exactly one
		// SOS_JOURNEY_START_V1 file in the emptracking folder, holding the new journey id.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals("STARTFOREGROUND_ACTION", started.getAction());
		File[] pending = new File(prefs.uploadDir, "emptracking").listFiles();
		assertEquals(1, pending.length);
		assertTrue(pending[0].getName().startsWith(ProtoType.SOS_JOURNEY_START_V1.name()));
		assertTrue(new String(Files.readAllBytes(pending[0].toPath()), "UTF-8").contains(prefs.getJourneyId()));

		// The sync removes the local file; awaitUpload then confirms that the server has it.
		BackgroundManager.getInstance().syncImmediate(false);
		assertFalse(pending[0].exists());
		awaitUpload(ProtoType.SOS_JOURNEY_START_V1.name());
	}

	@Test
	public void refusedLicenceLeavesTheLicenceAsItWas() throws Exception {
		// Key and expiry are taken first, so the refusals can be shown to change neither.
		String key = LicenseState.getInstance().getLicenseKey();
		long expiry = LicenseState.getInstance().getLicensedExpiry();

		// Both the background activation task and a direct activation with a made-up key come back
		// unsuccessful, and the stored licence must stay untouched.
		assertFalse(new LicenseActivationTask(BackgroundManager.getInstance()).activateLicense());
		assertFalse(prefs.activateLicense("ABCD-1234", false).success);

		assertEquals(key, LicenseState.getInstance().getLicenseKey());
		assertEquals(expiry, LicenseState.getInstance().getLicensedExpiry());
	}

	@Test
	public void eventSliderListsThePlacesWithinReachNearestFirst() throws Exception {
		shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		SosScreens.mapScreen.open(activity);
		ShadowLooper.idleMainLooper();
		// The fix is moved to a point among the seeded places before loading; the expected
		// distances are measured from it.
		Location here = here();
		here.setLatitude(12.9900);
		here.setLongitude(77.6090);
		((MapScreen) SosScreens.mapScreen).getSideMenuFragment().loadLocations(here, true);

		ExpandableListView list = (ExpandableListView) find(((MapScreen) SosScreens.mapScreen).getSideMenuFragment().getView(), ExpandableListView.class);
		// The adapter is set only when the background load finishes, so this polls up to 200 × 50
		// ms.
		for (int i = 0; i < 200 && list.getExpandableListAdapter() == null; i++) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(50);
		}
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		List<String> rows = new ArrayList<>();
		// Flattened group by group, so the police rows come first; within each group the nearest
		// comes first: 108 m before 2.6 km, then 1.9 km before 4.6 km.
		for (int g = 0; g < adapter.getGroupCount(); g++) {
			for (int c = 0; c < adapter.getChildrenCount(g); c++) {
				ItemData d = (ItemData) adapter.getChild(g, c);
				// Footer plus summary, for example "Lake Police Post" and "108 m away".
				rows.add(d.getFooter() + " " + d.getSummary());
			}
		}
		assertEquals(Arrays.asList("Lake Police Post 108 m away", "Central Police Station 2.6 km away",
				"City Hospital 1.9 km away", "Care Clinic 4.6 km away"), rows);
	}

	@Test
	public void feedbackSentFromTheMenuIsUploadedAndLeavesNothingOnThePhone() throws Exception {
		// With the EULA accepted and setup marked done, MainActivity opens the home screen instead
		// of the intro.
		RegistrationState.getInstance().acceptEula();
		AppOverviewHelper.getInstance().setHasAppBeenSetup(true);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The title bar's right icon opens a popup menu, and its sendFeedback item opens the form
		// dialog.
		activity.findViewById(R.id.titleRightIconContainer).performClick();
		ShadowLooper.idleMainLooper();
		shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sendFeedback).performClick();
		ShadowLooper.idleMainLooper();
		View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		form.findViewById(R.id.sendFeedbackRadioBug).performClick();
		((EditText) form.findViewById(R.id.sendFeedbackInputBox)).setText("The map tile froze after I added a contact");
		find(form, "Send").performClick();

		// Feedback goes up as a zip whose .dat entry holds one SOS_PUSH_FEEDBACK_DATA_V1 record
		// with the text and the chosen type.
		File zip = awaitUpload(ProtoType.SOS_PUSH_FEEDBACK_DATA_V1.name());
		assertTrue(zip.getName().endsWith(".zip"));
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
			// Skips entries until the .dat one; getNextEntry returns null at the end, so a zip
			// without one ends in NullPointerException.
			while (!in.getNextEntry().getName().endsWith(".dat")) { }
			FeedbackReport got = (FeedbackReport) ProtoDecoder.decode(ByteBuffer.wrap(in.readAllBytes()))
					.readAll(ProtoType.SOS_PUSH_FEEDBACK_DATA_V1.mapper()).get(0);
			assertEquals("The map tile froze after I added a contact", got.getFeedback());
			assertEquals("Bug", got.getRptType());
		}
		// The local feedback folder is emptied on a background thread after the upload; this waits
		// up to 100 × 50 ms for that.
		for (int i = 0; i < 100 && new File(prefs.uploadDir, "feedback").list().length > 0; i++) Thread.sleep(50);
		assertEquals(0, new File(prefs.uploadDir, "feedback").list().length);
	}

	@Test
	public void trackedTapsAreRecordedAndTheSyncSendsThemOnceTheServerTakesThem() throws Exception {
		RegistrationState.getInstance().acceptEula();
		AppOverviewHelper.getInstance().setHasAppBeenSetup(true);
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		// The two times bracket the tap, so the recorded hit's timestamp can be checked to lie
		// between them.
		long before = System.currentTimeMillis();
		home.findViewById(R.id.settingsLayout).performClick();
		long after = System.currentTimeMillis();

		// With uploads refused, run leaves the analytics files on the phone. They are accepted
		// again right after, so the second run can send them.
		server.refuseUploads(true);
		BackgroundManager.getInstance().run();
		server.refuseUploads(false);
		// the refused files wait; the Settings tile's tracker (20046) recorded its start as code 28046
		List<File> left = new ArrayList<>();
		List<Long> tapped = new ArrayList<>();
		// Every file in the hit folder is kept for the byte check; only the ANALYTICS_CODE_V1
		// files are decoded to look for the tap.
		for (File f : new File(prefs.analyticsDir, HitRecorder.FOLDER).listFiles()) {
			left.add(f);
			if (!f.getName().startsWith(ProtoType.ANALYTICS_CODE_V1.name())) continue;
			for (Object h : ProtoDecoder.decode(ByteBuffer.wrap(Files.readAllBytes(f.toPath()))).readAll(ProtoType.ANALYTICS_CODE_V1.mapper())) {
				if (((CodeHit) h).code == 28046) tapped.add(((CodeHit) h).timestamp);
			}
		}
		// One tap records exactly one hit with that code.
		assertEquals(1, tapped.size());
		assertTrue(tapped.get(0) >= before && tapped.get(0) <= after);
		List<byte[]> recorded = new ArrayList<>();
		for (File f : left) recorded.add(Files.readAllBytes(f.toPath()));

		// The second run uploads each kept file unchanged under its own name and deletes it from
		// the phone.
		BackgroundManager.getInstance().run();
		for (int i = 0; i < left.size(); i++) {
			assertFalse(left.get(i).exists());
			assertArrayEquals(recorded.get(i), Files.readAllBytes(new File(server.dir, "uploads/" + ACCOUNT + "/" + left.get(i).getName()).toPath()));
		}
	}
}
