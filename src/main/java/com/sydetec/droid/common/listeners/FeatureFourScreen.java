/*
 * Last page of the four-page app overview, with overviewThree as its parent; the title, text and
 * icon are read from the FeatureCardHolder singleton on every call.
 */
package com.sydetec.droid.common.listeners;

import android.support.v7.app.AppCompatActivity;

import com.sydetec.util.Supplier;
import com.sydetec.droid.common.config.OverviewConfig;
import com.sydetec.droid.common.holders.FeatureCardHolder;
import com.sydetec.droid.common.intro.ActionHolder;
import com.sydetec.droid.common.intro.AppOverviewHelper;

public class FeatureFourScreen extends FeatureScreen {

    private static OverviewConfig featureLabels;

    FeatureFourScreen(Screen prevScreen, String title,
                      Supplier eventCodeSupplier) {
        super(prevScreen, title,eventCodeSupplier);
        featureLabels = FeatureCardHolder.getInstance();
    }

    @Override
    protected Integer getFeatureNumber() {
        return 4;
    }

    @Override
    protected void onContinue(AppCompatActivity activity) {
        // Finishing clears the fourth-screen flag and marks the app as set up, so
        // FeatureOneScreen.onBack and the feature click handlers later run the action instead of
        // walking the pages.
        AppOverviewHelper.getInstance().setShouldShowFourthScreen(false);
        AppOverviewHelper.getInstance().setHasAppBeenSetup(true);
        // Control then leaves the tour through whatever action ActionHolder currently holds.
        ActionHolder.getAction().run();
    }

    @Override
    protected String getTitle() {
        return FeatureCardHolder.getInstance().getEmergencySupportTitle();
    }

    @Override
    protected ClickHandler createClickHandler(AppCompatActivity activity)  {
        // SkipClick repeats these finish steps, but it changes the flags only while setup is still
        // needed and always runs the action.
        return new SkipClick(activity);
    }

    @Override
    protected String getDescription() {
        return FeatureCardHolder.getInstance().getEmergencySupportText();
    }

    @Override
    protected Integer getIconRes() {
        return FeatureCardHolder.getInstance().getShareLocationIcon();
    }
}
