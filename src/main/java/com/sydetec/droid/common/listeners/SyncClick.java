/*
 * Forwards a tap on the sync row to the owning OverviewScreen's onSync, with the activity and the
 * CLICK_SYNC event code held by the ClickHandler base.
 */
package com.sydetec.droid.common.listeners;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.sydetec.analytics.codes.EventType;

public class SyncClick extends ClickHandler {

    final OverviewScreen owner;

    SyncClick(OverviewScreen owner,AppCompatActivity activity) {
        super(activity,EventType.CLICK_SYNC);
        this.owner = owner;
    }

    @Override
    protected void performClick(View view) {
        owner.onSync(activity);
    }

}
