/*
 * Forwards a tap on the app-overview row to the OverviewScreen that built it and passes the
 * activity held by the ClickHandler base, which is given the CLICK_APP_OVERVIEW event code.
 */
package com.sydetec.droid.common.listeners;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.sydetec.analytics.codes.EventType;

public class AppOverviewClick extends ClickHandler {

    final OverviewScreen owner;

    AppOverviewClick(OverviewScreen owner, AppCompatActivity activity) {
        super(activity,EventType.CLICK_APP_OVERVIEW);
        this.owner = owner;
    }

    @Override
    protected void performClick(View view) {
        owner.onAppOverview(activity);
    }

}
