/*
 * Closes the current activity on a tap and swaps the default transition for no enter animation
 * plus the ViewHost's exit-from-right animation.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;
import android.view.View;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.common.providers.ViewHost;

class RegisterBackClick extends ClickHandler {

    private final ViewHost screenConfig;


    RegisterBackClick(Activity activity, ViewHost screenConfig) {
        super(activity,EventType.CLICK_REGISTERBACK);
        this.screenConfig = screenConfig;
    }

    @Override
    protected void performClick(View view) {
        activity.finish();
        // Called right after finish so that this custom transition applies to the closing
        // activity.
        activity.overridePendingTransition(0, screenConfig.getExitFromRightAnimation());
    }

}
