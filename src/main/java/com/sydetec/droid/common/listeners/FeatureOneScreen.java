/*
 * First page of the app overview and the root of the overviewOne to overviewFour chain; continuing
 * clears its show flag and opens overviewTwo.
 */
package com.sydetec.droid.common.listeners;

import android.support.v7.app.AppCompatActivity;

import com.sydetec.util.Supplier;
import com.sydetec.droid.common.config.OverviewConfig;
import com.sydetec.droid.common.holders.FeatureCardHolder;
import com.sydetec.droid.common.intro.ActionHolder;
import com.sydetec.droid.common.intro.AppOverviewHelper;

public class FeatureOneScreen extends FeatureScreen {

    private static OverviewConfig featureLabels;

    FeatureOneScreen(Screen prevScreen, String title,
                     Supplier eventCodeSupplier) {
        super(prevScreen, title,eventCodeSupplier);
        featureLabels = FeatureCardHolder.getInstance();
    }

    @Override
    protected Integer getFeatureNumber() {
        return 1;
    }

    @Override
    protected void onContinue(AppCompatActivity activity) {
        AppOverviewHelper.getInstance().setShouldShowFirstScreen(false);
        Screens.overviewTwo.open(activity);
    }

    @Override
    protected String getTitle() {
        return FeatureCardHolder.getInstance().getPowerButtonTitle();
    }

    @Override
    protected void onBack(AppCompatActivity activity) {
        // Once the app is marked set up, back leaves the tour through the ActionHolder action;
        // before that it falls back to the activity's own back handling.
        if (AppOverviewHelper.getInstance().hasAppBeenSetup()) {
            ActionHolder.getAction().run();
        }
        else {
            activity.onBackPressed();
        }
    }

    @Override
    protected ClickHandler createClickHandler(AppCompatActivity activity)  {
        // The page button moves on through FeatureTwoClick, which checks needsSetup first, whereas
        // onContinue always opens the next page.
        return new FeatureTwoClick(activity);
    }

    @Override
    protected String getDescription() {
        return FeatureCardHolder.getInstance().getPowerButtonText();
    }

    @Override
    protected Integer getIconRes() {
        return FeatureCardHolder.getInstance().getPowerButtonIcon();
    }
}
