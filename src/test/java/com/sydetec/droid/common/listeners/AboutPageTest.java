/*
 * Opens SosActivity's about screen through SosScreens and taps its rows, then reads the result
 * from getCurrentScreen and from the WebView's last loaded URL. Each test clears AppContext and
 * builds its own activity. The about screen is reopened before each tap, because a row that acts
 * moves the activity away from it.
 */
package com.sydetec.droid.common.listeners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.providers.PrivacyPolicyProvider;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.support.AppContext;
import com.sydetec.res.ViewIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's about page wires the rows its provider enables and its privacy link opens the web
 * page on the policy address.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutPageTest {

    @Test
    public void enabledRowsOpenTheirScreensAndThePrivacyLinkLoadsThePolicy() {
        AppContext.setContext(null);
        SosActivity activity = Robolectric.buildActivity(SosActivity.class).setup().get();
        SosScreens.aboutSosScreen.open(activity);
        activity.findViewById(ViewIds.feedbackLayout).performClick();
        // Feedback is expected to leave the about screen current, while FAQ must switch the
        // activity to faqScreen.
        assertEquals(SosScreens.aboutSosScreen, activity.getCurrentScreen());
        activity.findViewById(ViewIds.faqLayout).performClick();
        assertEquals(SosScreens.faqScreen, activity.getCurrentScreen());

        SosScreens.aboutSosScreen.open(activity);
        activity.findViewById(ViewIds.policy).performClick();
        WebView page = (WebView)activity.findViewById(ViewIds.webView);
        // The expected URL is the provider's label, which ties the link to
        // PrivacyPolicyProvider.getLabel rather than to a fixed address.
        assertEquals(new PrivacyPolicyProvider().getLabel(), shadowOf(page).getLastLoadedUrl());
    }

    /** The page shows only the rows that do something when tapped. */
    @Test
    public void showsOnlyRowsThatAct() {
        AppContext.setContext(null);
        SosActivity activity = Robolectric.buildActivity(SosActivity.class).setup().get();
        List<String> shown = new ArrayList<>();
        List<String> acting = new ArrayList<>();
        for (int id : new int[]{ViewIds.howItWorksLayout, ViewIds.faqLayout, ViewIds.feedbackLayout, ViewIds.overviewLayout, ViewIds.syncNowLayout}) {
            SosScreens.aboutSosScreen.open(activity);
            ViewGroup row = (ViewGroup)activity.findViewById(id);
            // isShown is true only when the row and all its ancestors are visible, so a row inside
            // a hidden container is skipped too.
            if (!row.isShown()) continue;
            // The first child of a row is taken as its label, so the test expects it to be a
            // TextView.
            String name = ((TextView)row.getChildAt(0)).getText().toString();
            shown.add(name);
            row.performClick();
            if (activity.getCurrentScreen() != SosScreens.aboutSosScreen) acting.add(name);
        }
        assertEquals(Arrays.asList("FAQ", "App overview"), shown);
        // Every shown row must act; given the expected list, how it works, feedback and sync now
        // must all be hidden.
        assertEquals(shown, acting);
    }
}
