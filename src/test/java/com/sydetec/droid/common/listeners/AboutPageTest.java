package com.sydetec.droid.common.listeners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.providers.PrivacyPolicyProvider;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.support.AppContext;
import com.sydetec.res.ViewIds;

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
        assertEquals(SosScreens.aboutSosScreen, activity.getMode());
        activity.findViewById(ViewIds.faqLayout).performClick();
        assertEquals(SosScreens.faqScreen, activity.getMode());

        SosScreens.aboutSosScreen.open(activity);
        activity.findViewById(ViewIds.policy).performClick();
        WebView page = (WebView)activity.findViewById(ViewIds.webView);
        assertEquals(new PrivacyPolicyProvider().getLabel(), shadowOf(page).getLastLoadedUrl());
    }
}
