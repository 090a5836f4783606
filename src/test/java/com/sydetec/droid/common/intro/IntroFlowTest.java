package com.sydetec.droid.common.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.e;
import android.support.v7.widget.Toolbar;
import android.view.animation.Animation;
import android.widget.TextView;

import com.sydetec.droid.base.TitleDefaults;
import com.sydetec.droid.common.config.OverviewConfig;
import com.sydetec.droid.common.holders.FeatureCardHolder;
import com.sydetec.droid.common.holders.SettingsHolder;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.common.listeners.Screens;
import com.sydetec.droid.common.providers.FeaturesConfig;
import com.sydetec.droid.common.providers.PrefStore;
import com.sydetec.droid.common.providers.PrefStoreHolder;
import com.sydetec.droid.common.providers.RegisterConfig;
import com.sydetec.droid.common.providers.TaskRunnerHolder;
import com.sydetec.droid.common.providers.ThemeConfig;
import com.sydetec.droid.common.providers.ThemeProvider;
import com.sydetec.droid.common.providers.ViewHost;
import com.sydetec.droid.common.providers.ViewHostHolder;
import com.sydetec.droid.resource.ExitAnimationIds;
import com.sydetec.droid.resource.FeaturesViewIds;
import com.sydetec.droid.resource.OverviewViewIds;
import com.sydetec.droid.resource.UiResourceIds;
import com.sydetec.droid.resource.WizardViewIds;
import com.sydetec.droid.support.AppContext;
import com.sydetec.res.DrawableResources;
import com.sydetec.res.ViewIds;
import com.sydetec.util.ThrowingMapper;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The intro on a bare host activity, with the holders filled as the app's start-up fills them:
 * features, EULA, e-mail registration, then the overview tour.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroFlowTest {

    public static class Theme extends UiResourceIds implements ThemeConfig {
        public Animation getProgressAnimation() { return null; }
    }
    public static class Host extends ExitAnimationIds implements ViewHost {
        public void setCallback(Screen screen) {}
        public ThrowingMapper getTrack() { return title -> new Toolbar(RuntimeEnvironment.getApplication(), null); }
        public int getMinZoom() { return 0; }
    }
    static class Features extends FeaturesViewIds implements FeaturesConfig {}
    static class Title extends TitleDefaults implements PrefStore {
        public String getTitle() { return null; }
        public boolean isTitleVisible() { return false; }
    }
    static class Register extends WizardViewIds implements RegisterConfig {
        public String getMessage() { return null; }
    }
    static class Cards extends OverviewViewIds implements OverviewConfig {
        public Integer getPowerButtonIcon() { return DrawableResources.sq0; }
        public Integer getWalkIcon() { return DrawableResources.sq0; }
        public Integer getReachOnTimeIcon() { return DrawableResources.sq0; }
        public Integer getShareLocationIcon() { return DrawableResources.sq0; }
        public String getPowerButtonTitle() { return "Power button"; }
        public String getPowerButtonText() { return ""; }
        public String getWalkTitle() { return "Walk With Me"; }
        public String getWalkText() { return ""; }
        public String getReachOnTimeTitle() { return "Reach On Time"; }
        public String getReachOnTimeText() { return ""; }
        public String getEmergencySupportTitle() { return "Emergency support"; }
        public String getEmergencySupportText() { return ""; }
        public ClickHandler getClickHandler() { return null; }
    }

    e activity;
    int routed;

    @Before
    public void setUp() {
        AppContext.setContext(RuntimeEnvironment.getApplication());
        ThemeProvider.setProvider(new Theme());
        ViewHostHolder.setViewHost(new Host());
        TaskRunnerHolder.setTaskRunner(new Features());
        PrefStoreHolder.setStore(new Title());
        SettingsHolder.setProvider(new Register());
        FeatureCardHolder.setProvider(new Cards());
        activity = Robolectric.buildActivity(e.class).setup().get();
    }

    private void launch() {
        new IntroRouter(x -> new IntroConfig(Arrays.asList(new FeatureBullet(DrawableResources.sq0, "Alarm")), DrawableResources.sq0, "Acme", "Acme Labs"),
                x -> new StartupConfig(DrawableResources.sq0, -1)).launch(activity, () -> routed++);
    }

    private String text(int id) {
        return ((TextView)activity.findViewById(id)).getText().toString();
    }

    private void register(String email, String confirm) {
        ((TextView)activity.findViewById(ViewIds.enterEmailInput)).setText(email);
        ((TextView)activity.findViewById(ViewIds.confirmEmailInput)).setText(confirm);
        activity.findViewById(ViewIds.wizardNext).performClick();
    }

    @Test
    public void firstRunGoesThroughFeaturesEulaAndEmailThenRoutesOn() {
        launch();
        assertEquals("Welcome to Acme", text(ViewIds.welcomeToAppText));
        activity.findViewById(ViewIds.wizardContinue).performClick();
        assertTrue(RegistrationState.getInstance().isEulaAccepted());

        // No account on the device: the typed e-mail form.
        register("", "");
        register("not-an-email", "not-an-email");
        register("me@example.com", "you@example.com");
        assertTrue(RegistrationState.getInstance().isEmailEmpty());
        assertEquals(0, routed);
        register("me@example.com", "me@example.com");
        assertEquals("me@example.com", RegistrationState.getInstance().getRegisteredEmail());
        assertEquals(1, routed);

        launch();
        assertEquals(2, routed);
    }

    @Test
    public void tourPagesShowTheProviderTitlesAndTheLastCompletesSetup() {
        ActionHolder.setAction(() -> routed++);
        Screens.overviewOne.open(activity);
        for (String title : new String[]{"Power button", "Walk With Me", "Reach On Time", "Emergency support"}) {
            assertEquals(title, text(ViewIds.overviewHeading));
            assertFalse(AppOverviewHelper.getInstance().hasAppBeenSetup());
            activity.findViewById(ViewIds.overviewBtn).performClick();
        }
        assertTrue(AppOverviewHelper.getInstance().hasAppBeenSetup());
        assertEquals(1, routed);
    }
}
