/*
 * Drives MainActivity through the first-run intro and through three home screen checks: a version
 * the server killed, back navigation, and a cancelled contact pick. freshInstall clears the app
 * context and the SosPreferences singleton before each test, so each one starts as a new install.
 * startRegistered then sets the state a finished first run leaves (tracking initialised, EULA
 * accepted, email registered, setup done) before building the activity. The text and click helpers
 * idle the main looper first, so posted UI changes have run.
 */
package com.sydetec.droid.app.sos.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydetec.droid.app.sos.actions.AppFlavor;
import com.sydetec.droid.app.sos.actions.SosPreferences;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.common.intro.AppOverviewHelper;
import com.sydetec.droid.common.intro.RegistrationState;
import com.sydetec.droid.sos.settings.LicenseState;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;
import com.sydetec.sos.vsafe.R;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The launcher: first start through the intro to home, and the checks the home screen runs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Each test is a fresh install: the start-up takes this test's application. */
    @Before
    public void freshInstall() throws Exception {
        AppContext.setContext(null);
        Field instance = SosPreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Nulls the static instance so the next access creates it anew for this test's
        // application.
        instance.set(null, null);
    }

    /** Starts the app as after a completed first run. */
    private static Activity startRegistered() {
        TrackingManager.initialize(RuntimeEnvironment.getApplication(), true);
        RegistrationState.getInstance().acceptEula();
        RegistrationState.getInstance().setRegisteredEmail("ann@example.com");
        AppOverviewHelper.getInstance().setHasAppBeenSetup(true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(Activity a, int id) {
        ShadowLooper.idleMainLooper();
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        ShadowLooper.idleMainLooper();
        a.findViewById(id).performClick();
    }

    /**
     * Depth-first search for the first TextView whose text equals the string; for a view that is
     * not a group the loop stops at once. Returns null when none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void firstStartGoesThroughTheIntroToTheHomeScreen() {
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Welcome to Acme Safety", text(a, R.id.welcomeToAppText));
        assertTrue(text(a, R.id.eulaText).contains("End-user License Agreement"));
        click(a, R.id.wizardContinue);
        assertTrue(RegistrationState.getInstance().isEulaAccepted());

        ((TextView) a.findViewById(R.id.enterEmailInput)).setText("ann@example.com");
        ((TextView) a.findViewById(R.id.confirmEmailInput)).setText("ann@example.com");
        ((TextView) a.findViewById(R.id.nameNumberNameInput)).setText("Ann");
        ((TextView) a.findViewById(R.id.nameNumberPhoneInput)).setText("5550100");
        click(a, R.id.wizardNext);
        assertEquals("Power button", text(a, R.id.overviewHeading));
        // Four presses of overviewBtn step through the overview pages to the home screen.
        for (int page = 0; page < 4; page++) click(a, R.id.overviewBtn);

        // A new install has no contacts, so the first info line asks the user to add some.
        assertEquals("No Emergency Contacts\nPlease Add Contacts", text(a, R.id.info1Text));
        assertTrue(text(a, R.id.info2Text).startsWith("Power Button"));
        assertTrue(text(a, R.id.info3Text).contains("Walk with me Disabled"));
        // The trial runs under the flavour's key for the flavour's days.
        LicenseState licence = LicenseState.getInstance();
        assertEquals(AppFlavor.current().getKey(), licence.getLicenseKey());
        // During the trial isActive is true while isValid stays false, so the two checks are not
        // interchangeable.
        assertTrue(licence.isActive());
        assertFalse(licence.isValid());

        // A later start goes straight home.
        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("No Emergency Contacts\nPlease Add Contacts", text(again, R.id.info1Text));
    }

    @Test
    public void aDowngradeToAVersionTheServerKilledAsksForTheUpdate() {
        TrackingManager.initialize(RuntimeEnvironment.getApplication(), true);
        SosPreferences prefs = TrackingManager.getPreferences();
        // The stored last version is one above the installed code, as if a newer build had run.
        // With the kill switch also set, the start must stop on the update dialog.
        prefs.setLastVersion(AndroidUtils.getVersionCode(RuntimeEnvironment.getApplication()) + 1);
        prefs.setKillSwitch(true);
        Activity a = startRegistered();
        ShadowLooper.idleMainLooper();

        Dialog outdated = ShadowDialog.getLatestDialog();
        View window = outdated.getWindow().getDecorView();
        assertNotNull(withText(window, "Outdated Version"));
        // Not cancelable, so the only way out is UPDATE.
        assertFalse(Shadows.shadowOf(outdated).isCancelable());
        withText(window, "UPDATE").performClick();
        Intent market = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals("market://details?id=" + a.getPackageName(), market.getDataString());
    }

    @Test
    public void backLeadsToTheParentScreenOrToThePanelThatOpenedIt() {
        Activity a = startRegistered();
        click(a, R.id.contactLayout);
        assertEquals("Contacts", text(a, R.id.titleAppName));
        a.onBackPressed();
        assertEquals("Home", text(a, R.id.titleAppName));

        // Opened from the notification panel, back from the contacts returns to the panel.
        TrackingManager.getPreferences().setParentPremiumNotify(true);
        // With the flag set, back from the contacts starts PremiumNotificationActivity and
        // finishes this activity instead of showing home.
        click(a, R.id.contactLayout);
        a.onBackPressed();
        Intent panel = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(PremiumNotificationActivity.class.getName(), panel.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aCancelledContactPickReopensTheContacts() {
        Activity a = startRegistered();
        // Request code 10 comes back cancelled with no data, and the activity must show the
        // contacts screen again.
        Shadows.shadowOf(a).callOnActivityResult(10, Activity.RESULT_CANCELED, null);
        assertEquals("Contacts", text(a, R.id.titleAppName));
    }
}
