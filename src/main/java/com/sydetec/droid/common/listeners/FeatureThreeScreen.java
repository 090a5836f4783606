/*
 * Third overview page, placed between overviewTwo and overviewFour, showing the reach-on-time
 * title, text and icon read from FeatureCardHolder.
 */
package com.sydetec.droid.common.listeners;

import android.support.v7.app.AppCompatActivity;

import com.sydetec.util.Supplier;
import com.sydetec.droid.common.config.OverviewConfig;
import com.sydetec.droid.common.holders.FeatureCardHolder;
import com.sydetec.droid.common.intro.AppOverviewHelper;

public class FeatureThreeScreen extends FeatureScreen {

    private static OverviewConfig featureLabels;

    FeatureThreeScreen(Screen prevScreen, String title,
                       Supplier eventCodeSupplier) {
        super(prevScreen, title,eventCodeSupplier);
        featureLabels = FeatureCardHolder.getInstance();
    }

    @Override
    protected Integer getFeatureNumber() {
        return 3;
    }

    @Override
    protected void onContinue(AppCompatActivity activity) {
        // Continuing clears the third-screen flag unconditionally and opens overviewFour, while
        // the FeatureFourClick button does this only while setup is still needed.
        AppOverviewHelper.getInstance().setShouldShowThirdScreen(false);
        Screens.overviewFour.open(activity);
    }

    @Override
    protected String getTitle() {
        return FeatureCardHolder.getInstance().getReachOnTimeTitle();
    }

    @Override
    protected ClickHandler createClickHandler(AppCompatActivity activity)  {
        // Handler for this page's button; it leads to the fourth page or ends the tour, depending
        // on setup state.
        return new FeatureFourClick(activity);
    }

    @Override
    protected String getDescription() {
        return FeatureCardHolder.getInstance().getReachOnTimeText();
    }

    @Override
    protected Integer getIconRes() {
        return FeatureCardHolder.getInstance().getReachOnTimeIcon();
    }
}
