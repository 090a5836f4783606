/*
 * Forwards a tap on the feedback row to the owning OverviewScreen's onFeedback, using the activity
 * that the ClickHandler base holds and the CLICK_FEEDBACK event code.
 */
package com.sydetec.droid.common.listeners;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.sydetec.analytics.codes.EventType;

public class FeedbackClick extends ClickHandler {

    final OverviewScreen owner;

    FeedbackClick(OverviewScreen owner, AppCompatActivity activity) {
        super(activity,EventType.CLICK_FEEDBACK);
        this.owner = owner;
    }

    @Override
    protected void performClick(View view) {
        owner.onFeedback(activity);
    }

}
