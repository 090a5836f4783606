/*
 * Handles the button on the first overview page that leads on to the second; FeatureOneScreen
 * creates it.
 */
package com.sydetec.droid.common.listeners;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.common.intro.ActionHolder;
import com.sydetec.droid.common.intro.AppOverviewHelper;

class FeatureTwoClick extends ClickHandler {

    FeatureTwoClick(AppCompatActivity activity) {
        super(activity,EventType.CLICK_FEATURE_TWO);
    }

    @Override
    protected void performClick(View view) {
        AppOverviewHelper helper = AppOverviewHelper.getInstance();
        // While setup is still needed, the first-screen flag is cleared and overviewTwo opens;
        // after setup the tap skips the remaining pages and runs the ActionHolder action.
        if (helper.needsSetup()) {
            helper.setShouldShowFirstScreen(false);
            Screens.overviewTwo.open(activity);
        }
        else {
            ActionHolder.getAction().run();
        }
    }

}
