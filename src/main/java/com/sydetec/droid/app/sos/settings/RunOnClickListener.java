/*
 * Click handler that runs an optional Runnable and records the add-contacts error OK event. A null
 * callback makes the click only tracked.
 */
package com.sydetec.droid.app.sos.settings;

import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;

class RunOnClickListener extends ClickHandler {
    private final Runnable callback;

    RunOnClickListener(SosActivity activity, Runnable callback) {
        super(activity, AnalyticsEvent.CLICK_ADD_CONTACTS_ERROROK);
        this.callback = callback;
    }

    @Override
    protected void performClick(View v) {
        if (callback != null)
            callback.run();
    }
};
