package com.sydetec.droid.common.listeners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.e;
import android.webkit.WebView;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.common.config.AboutUsConfig;
import com.sydetec.droid.common.holders.AboutHolder;
import com.sydetec.droid.common.holders.PrivacyPolicyHolder;
import com.sydetec.droid.common.intro.IntroFlowTest;
import com.sydetec.droid.common.providers.ColorScheme;
import com.sydetec.droid.common.providers.ThemeProvider;
import com.sydetec.droid.common.providers.ViewHostHolder;
import com.sydetec.droid.resource.AboutViewIds;
import com.sydetec.droid.resource.WebViewIds;
import com.sydetec.droid.support.AppContext;
import com.sydetec.res.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The about page wires the rows its provider enables (section one, feedback, is off as in the
 * app's provider) and its privacy link opens the web page on the policy address.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutPageTest {
    static class About extends AboutViewIds implements AboutUsConfig {
        public Boolean isSectionOneEnabled() { return false; }
    }
    static class Policy extends WebViewIds implements ColorScheme {
        public String getLabel() { return "http://localhost/privacypolicy"; }
    }

    String opened = "";

    @Test
    public void enabledRowsReachTheirHooksAndThePrivacyLinkLoadsThePolicy() {
        AppContext.setContext(RuntimeEnvironment.getApplication());
        ThemeProvider.setProvider(new IntroFlowTest.Theme());
        ViewHostHolder.setViewHost(new IntroFlowTest.Host());
        AboutHolder.setProvider(new About());
        PrivacyPolicyHolder.setProvider(new Policy());
        e activity = Robolectric.buildActivity(e.class).setup().get();
        new OverviewScreen(null, "About", EventType.VIEW_ABOUT_US) {
            protected void onFaq(Activity a) { opened += "faq "; }
            protected void onSync(Activity a) { opened += "sync "; }
            protected void onFeedback(Activity a) { opened += "feedback "; }
            protected void onHowItWorks(Activity a) { opened += "how "; }
            protected void onAppOverview(Activity a) { opened += "overview "; }
        }.open(activity);
        for (int id : new int[]{ViewIds.faqLayout, ViewIds.feedbackLayout, ViewIds.overviewLayout, ViewIds.howItWorksLayout, ViewIds.syncNowLayout}) {
            activity.findViewById(id).performClick();
        }
        assertEquals("faq overview ", opened);
        activity.findViewById(ViewIds.policy).performClick();
        WebView page = (WebView)activity.findViewById(ViewIds.webView);
        assertEquals("http://localhost/privacypolicy", shadowOf(page).getLastLoadedUrl());
    }
}
