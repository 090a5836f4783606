package com.sydetec.droid.app.sos.actions;

import android.app.Activity;
import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.common.listeners.ClickHandler;

/**
 * The empTrackingEnabled value becomes addNow. true switches screens inside a SosActivity, false
 * relaunches MainActivity.
 */
public class ConfirmAddContactListener extends ClickHandler {

    private final boolean addNow;

    public ConfirmAddContactListener(Activity activity, boolean empTrackingEnabled) {
        super(activity, AnalyticsEvent.CLICK_NOTIF_CONFIRM_ADD_CONTACT);
        addNow = empTrackingEnabled;
    }

    @Override
    protected void performClick(View v) {
        SosHelper.openAddContact(activity, addNow);
    }

}
