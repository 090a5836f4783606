/*
 * Handles the button on the third overview page that leads on to the fourth; FeatureThreeScreen
 * creates it.
 */
package com.sydetec.droid.common.listeners;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.common.intro.ActionHolder;
import com.sydetec.droid.common.intro.AppOverviewHelper;

class FeatureFourClick extends ClickHandler {

    FeatureFourClick(AppCompatActivity activity){
        super(activity, EventType.CLICK_FEATURE_FOUR);
    }

    @Override
    protected void performClick(View view) {
        AppOverviewHelper helper = AppOverviewHelper.getInstance();
        // While setup is still needed, the third-screen flag is cleared and overviewFour opens;
        // once setup is done the tap skips the remaining page and runs the ActionHolder action.
        if (helper.needsSetup()) {
            helper.setShouldShowThirdScreen(false);
            Screens.overviewFour.open(activity);
        }
        else {
            ActionHolder.getAction().run();
        }
    }
}
