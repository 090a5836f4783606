/*
 * Forwards a tap on the how-it-works row to the owning OverviewScreen's onHowItWorks, using the
 * activity and the CLICK_HOW_IT_WORKS code given to the ClickHandler base.
 */
package com.sydetec.droid.common.listeners;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.sydetec.analytics.codes.EventType;

public class HowItWorksClick extends ClickHandler {

    final OverviewScreen owner;

    HowItWorksClick(OverviewScreen owner, AppCompatActivity activity) {
        super(activity,EventType.CLICK_HOW_IT_WORKS);
        this.owner = owner;
    }

    @Override
    protected void performClick(View view) {
        owner.onHowItWorks(activity);
    }

}
