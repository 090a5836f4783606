/*
 * Defines a minimal BaseScreen subclass whose createView makes one TextView. The test shows it
 * through the Screen interface on a plain Robolectric activity and checks that exactly that view
 * becomes the first child of the activity's content frame. onShow is left empty, so the check
 * covers only view creation and placement.
 */
package com.sydetec.droid.common.listeners;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydetec.analytics.codes.EventType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseScreenTest {

    /** A screen whose createView hook builds one text view. */
    static class TextScreen extends BaseScreen {
        View built;

        TextScreen() {
            super(null, "Text", false, EventType.VIEW_HOME);
        }

        @Override
        protected View createView(Activity activity, Object data, Boolean animate) {
            built = new TextView(activity);
            return built;
        }

        @Override
        protected void onShow(Activity activity) {}
    }

    @Test
    public void shownScreenBuildsItsViewIntoTheActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextScreen textScreen = new TextScreen();
        // The call goes through the Screen type, so the test exercises the interface's showScreen
        // path and not only the subclass.
        Screen screen = textScreen;

        screen.showScreen(activity, null, null);

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(textScreen.built, content.getChildAt(0));
    }
}
