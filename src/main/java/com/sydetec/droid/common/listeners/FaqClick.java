/*
 * Forwards a tap on the FAQ row to the owning OverviewScreen's onFaq, passing the activity that
 * the ClickHandler base holds along with CLICK_FAQ.
 */
package com.sydetec.droid.common.listeners;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.sydetec.analytics.codes.EventType;

public class FaqClick extends ClickHandler {

    final OverviewScreen owner;

    FaqClick(OverviewScreen owner,AppCompatActivity activity) {
        super(activity,EventType.CLICK_FAQ);
        this.owner = owner;
    }

    @Override
    protected void performClick(View view){
        owner.onFaq(activity);
    }

}
