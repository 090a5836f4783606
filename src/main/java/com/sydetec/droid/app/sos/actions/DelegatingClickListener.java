/*
 * Wraps another click handler: it is built with the right-icon analytics event and passes each
 * click on to the wrapped handler.
 */
package com.sydetec.droid.app.sos.actions;

import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;

class DelegatingClickListener extends ClickHandler {
    private final ClickHandler delegate;
    DelegatingClickListener(SosActivity activity, ClickHandler delegate) {
        super(activity,AnalyticsEvent.CLICK_RIGHT_ICON);
        this.delegate = delegate;
    }
    @Override
    protected void performClick(View v) {
        // A null delegate is allowed; the click then does nothing here.
        if(delegate!=null) {
            delegate.onClick(v);
        }
    }
}
