package com.sydetec.droid.common.listeners;

import android.support.v7.app.e;

import com.sydetec.util.Supplier;
import com.sydetec.droid.common.config.FeatureLabels;
import com.sydetec.droid.common.config.FeatureLabelsHolder;
import com.sydetec.droid.common.intro.AppOverviewHelper;

/**
 * Second overview page. Continue and its click handler both advance to overviewThree.
 */
public class FeatureTwoScreen extends FeatureScreen {

    private static FeatureLabels featureLabels;

    FeatureTwoScreen(Screen prevScreen, String title,
                     Supplier eventCodeSupplier) {
        super(prevScreen, title,eventCodeSupplier);
        featureLabels = FeatureLabelsHolder.getInstance();
    }

    @Override
    protected Integer getFeatureNumber() {
        return 2;
    }

    @Override
    protected void onContinue(e activity) {
        // Clears the second-screen flag before navigating, matching FeatureThreeClick.
        AppOverviewHelper.getInstance().setShouldShowSecondScreen(false);
        Screens.overviewThree.open(activity);
    }

    @Override
    protected String getTitle() {
        return featureLabels.getTwoTitle();
    }

    @Override
    protected ClickHandler createClickHandler(e activity)  {
        return new FeatureThreeClick(activity);
    }

    @Override
    protected String getDescription() {
        return featureLabels.getTwoDescription();
    }

    @Override
    protected Integer getIconRes() {
        return featureLabels.getTwoIcon();
    }
}
