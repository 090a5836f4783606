/*
 * Drives SosActivity's first-run intro through its views with Robolectric, then checks the
 * RegistrationState and AppOverviewHelper singletons after each step. setUp clears AppContext and
 * builds a fresh activity for every test. The two helpers read a TextView's text, or fill both
 * e-mail fields and press wizardNext. The third test seeds RegistrationState before rebuilding the
 * activity, and expects the rebuilt activity to open straight on the tour.
 */
package com.sydetec.droid.common.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Spinner;
import android.widget.TextView;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.support.AppContext;
import com.sydetec.res.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The intro as the app's activity starts it: features, EULA, e-mail registration, then the
 * overview tour.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroFlowTest {

    SosActivity activity;

    @Before
    public void setUp() {
        // A fresh start: the app sets its context up on the activity's first start.
        AppContext.setContext(null);
        // setup() runs create, start and resume, so the first intro page is on screen when each
        // test begins.
        activity = Robolectric.buildActivity(SosActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView)activity.findViewById(id)).getText().toString();
    }

    /**
     * Each call is one submit attempt; the test reads the outcome from RegistrationState or from
     * the page shown next, not from this method.
     */
    private void register(String email, String confirm) {
        ((TextView)activity.findViewById(ViewIds.enterEmailInput)).setText(email);
        ((TextView)activity.findViewById(ViewIds.confirmEmailInput)).setText(confirm);
        activity.findViewById(ViewIds.wizardNext).performClick();
    }

    @Test
    public void firstRunGoesThroughFeaturesEulaAndEmailThenOnToTheTour() {
        assertEquals("Welcome to Acme Safety", text(ViewIds.welcomeToAppText));
        TextView eulaLink = (TextView)activity.findViewById(ViewIds.eulaText);
        ((Spanned)eulaLink.getText()).getSpans(0, eulaLink.length(), ClickableSpan.class)[0].onClick(eulaLink);
        assertFalse(RegistrationState.getInstance().isEulaAccepted());
        activity.findViewById(ViewIds.tAndCAcceptBtn).performClick();
        assertTrue(RegistrationState.getInstance().isEulaAccepted());

        // No account on the device: the typed e-mail form.
        register("", "");
        // After the empty pair come a malformed pair and then a mismatched pair; the assertion
        // below expects the e-mail to be still empty after all three.
        register("not-an-email", "not-an-email");
        register("me@example.com", "you@example.com");
        assertTrue(RegistrationState.getInstance().isEmailEmpty());
        register("me@example.com", "me@example.com");
        assertEquals("me@example.com", RegistrationState.getInstance().getRegisteredEmail());
        assertEquals("Power button", text(ViewIds.overviewHeading));
    }

    @Test
    public void registeringWithTheAccountOnTheDeviceStoresItAndRoutesOn() {
        // With a com.google account in the shadow AccountManager, the test expects wizardContinue
        // to lead to a spinner with that account preselected instead of the typed form.
        shadowOf(AccountManager.get(activity)).addAccount(new Account("ann@example.com", "com.google"));
        activity.findViewById(ViewIds.wizardContinue).performClick();
        assertEquals("ann@example.com", ((Spinner)activity.findViewById(ViewIds.registerEmailSpinner)).getSelectedItem());
        activity.findViewById(ViewIds.wizardNext).performClick();
        assertEquals("ann@example.com", RegistrationState.getInstance().getRegisteredEmail());
        assertEquals("Power button", text(ViewIds.overviewHeading));
    }

    @Test
    public void tourPagesShowTheProviderTitlesAndTheLastCompletesSetup() {
        RegistrationState.getInstance().acceptEula();
        RegistrationState.getInstance().setRegisteredEmail("me@example.com");
        // Rebuilt after the EULA and e-mail are seeded, so this activity is expected to open on
        // the first tour page.
        activity = Robolectric.buildActivity(SosActivity.class).setup().get();
        // hasAppBeenSetup is checked before every click, so a tour that completes setup too early
        // fails on the page after the one that caused it.
        for (String title : new String[]{"Power button", "Walk With Me", "Reach On Time", "Know Emergency support around you"}) {
            assertEquals(title, text(ViewIds.overviewHeading));
            assertFalse(AppOverviewHelper.getInstance().hasAppBeenSetup());
            activity.findViewById(ViewIds.overviewBtn).performClick();
        }
        assertTrue(AppOverviewHelper.getInstance().hasAppBeenSetup());
    }
}
