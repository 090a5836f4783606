/*
 * Handles the button on the second overview page that leads on to the third; FeatureTwoScreen
 * creates it.
 */
package com.sydetec.droid.common.listeners;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.common.intro.ActionHolder;
import com.sydetec.droid.common.intro.AppOverviewHelper;

class FeatureThreeClick extends ClickHandler {

    FeatureThreeClick(AppCompatActivity activity){
        super(activity, EventType.CLICK_FEATURE_THREE);
    }

    @Override
    protected void performClick(View view){
        AppOverviewHelper helper = AppOverviewHelper.getInstance();
        // While setup is still needed, the second-screen flag is cleared and overviewThree opens;
        // after setup the tap skips the remaining pages and runs the ActionHolder action.
        if (helper.needsSetup()) {
            helper.setShouldShowSecondScreen(false);
            Screens.overviewThree.open(activity);
        }
        else {
            ActionHolder.getAction().run();
        }
    }

}
