/*
 * Handles the Later button of the rating dialog. The activity and the CLICK_RATE_LATER event go to
 * ClickHandler, and performClick only dismisses the dialog. It leaves every preference untouched,
 * so maybeShowRater can show the dialog again.
 */
package com.sydetec.droid.app.sos.actions;

import android.app.AlertDialog;
import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.support.AndroidUtils;

class RateLaterClickListener extends ClickHandler {
    private final AlertDialog dialog;
    RateLaterClickListener(SosActivity activity, AlertDialog dialog) {
        super(activity,AnalyticsEvent.CLICK_RATE_LATER);
        this.dialog = dialog;
    }
    @Override
    protected void performClick(View v){
        AndroidUtils.dismissDialog(dialog);
    }
}
