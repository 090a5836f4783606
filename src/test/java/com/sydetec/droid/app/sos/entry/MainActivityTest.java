package com.sydetec.droid.app.sos.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.sydetec.droid.app.sos.actions.AppFlavor;
import com.sydetec.droid.common.intro.RegistrationState;
import com.sydetec.droid.sos.settings.LicenseState;
import com.sydetec.sos.vsafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The launcher's first start: the intro (features and EULA, registration, overview), then home. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String text(Activity a, int id) {
        ShadowLooper.idleMainLooper();
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        ShadowLooper.idleMainLooper();
        a.findViewById(id).performClick();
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
        for (int page = 0; page < 4; page++) click(a, R.id.overviewBtn);

        assertEquals("No Emergency Contacts\nPlease Add Contacts", text(a, R.id.info1Text));
        assertTrue(text(a, R.id.info2Text).startsWith("Power Button"));
        assertTrue(text(a, R.id.info3Text).contains("Walk with me Disabled"));
        // The trial runs under the flavour's key for the flavour's days.
        LicenseState licence = LicenseState.getInstance();
        assertEquals(AppFlavor.current().getKey(), licence.getLicenseKey());
        assertTrue(licence.isActive());
        assertFalse(licence.isValid());

        // A later start goes straight home.
        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("No Emergency Contacts\nPlease Add Contacts", text(again, R.id.info1Text));
    }
}
