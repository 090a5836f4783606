/*
 * Checks that NotificationLauncher.showWebPageNotification posts a notification whose content
 * intent opens the given class. Viewer, an InitAwareService subclass that the test builds as an
 * activity, must then run its initialize hook and load the given address in a WebView. The static
 * initialized flag is the only way the Viewer reports back to the test.
 */
package com.sydetec.droid.common.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sydetec.droid.support.NotificationLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebPageNotificationTest {
    static boolean initialized;

    public static class Viewer extends InitAwareService {
        @Override
        protected void initialize() {
            initialized = true;
        }
    }

    @Test
    public void notificationOpensTheViewerOnItsPageAfterInit() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationLauncher.showWebPageNotification(app, "Title", "Read this", android.R.drawable.ic_dialog_info,
                "http://news.example/page", Viewer.class, Viewer.class, false);

        NotificationManager nm = app.getSystemService(NotificationManager.class);
        Notification posted = shadowOf(nm).getAllNotifications().get(0);
        Intent opened = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(Viewer.class.getName(), opened.getComponent().getClassName());

        // Cleared just before the build, so the assertion sees only the initialize call made by
        // this launch.
        initialized = false;
        Viewer viewer = Robolectric.buildActivity(Viewer.class, opened).setup().get();
        // The test expects the WebView to be the first child of the activity's content frame.
        WebView page = (WebView) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(initialized);
        assertEquals("http://news.example/page", shadowOf(page).getLastLoadedUrl());
    }
}
