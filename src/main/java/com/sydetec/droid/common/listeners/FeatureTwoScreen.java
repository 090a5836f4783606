/*
 * Second overview page, placed between overviewOne and overviewThree, showing the walk title, text
 * and icon read from FeatureCardHolder.
 */
package com.sydetec.droid.common.listeners;

import android.support.v7.app.AppCompatActivity;

import com.sydetec.util.Supplier;
import com.sydetec.droid.common.config.OverviewConfig;
import com.sydetec.droid.common.holders.FeatureCardHolder;
import com.sydetec.droid.common.intro.AppOverviewHelper;

public class FeatureTwoScreen extends FeatureScreen {

    private static OverviewConfig featureLabels;

    FeatureTwoScreen(Screen prevScreen, String title,
                     Supplier eventCodeSupplier) {
        super(prevScreen, title,eventCodeSupplier);
        featureLabels = FeatureCardHolder.getInstance();
    }

    @Override
    protected Integer getFeatureNumber() {
        return 2;
    }

    @Override
    protected void onContinue(AppCompatActivity activity) {
        // Continuing clears the second-screen flag unconditionally and opens overviewThree, while
        // the FeatureThreeClick button does this only while setup is still needed.
        AppOverviewHelper.getInstance().setShouldShowSecondScreen(false);
        Screens.overviewThree.open(activity);
    }

    @Override
    protected String getTitle() {
        return FeatureCardHolder.getInstance().getWalkTitle();
    }

    @Override
    protected ClickHandler createClickHandler(AppCompatActivity activity)  {
        return new FeatureThreeClick(activity);
    }

    @Override
    protected String getDescription() {
        return FeatureCardHolder.getInstance().getWalkText();
    }

    @Override
    protected Integer getIconRes() {
        return FeatureCardHolder.getInstance().getWalkIcon();
    }
}
