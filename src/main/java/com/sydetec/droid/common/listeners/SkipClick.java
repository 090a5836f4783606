/*
 * Ends the app overview from its last page; FeatureFourScreen creates it for its button.
 */
package com.sydetec.droid.common.listeners;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.sydetec.droid.common.intro.ActionHolder;
import com.sydetec.droid.common.intro.AppOverviewHelper;

class SkipClick extends ClickHandler {

    SkipClick(AppCompatActivity activity) {
        // No event code is passed, unlike the other click handlers.
        super(activity,null);
    }

    @Override
    protected void performClick(View view) {
        AppOverviewHelper helper = AppOverviewHelper.getInstance();
        // The setup flags change only while setup is still needed, but the ActionHolder action
        // runs in both cases.
        if (helper.needsSetup()) {
            helper.setShouldShowFourthScreen(false);
            helper.setHasAppBeenSetup(true);
        }
        ActionHolder.getAction().run();
    }

}
