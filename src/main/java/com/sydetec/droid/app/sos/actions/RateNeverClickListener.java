/*
 * Handles the Never button of the rating dialog, passing the CLICK_RATE_NEVER event to
 * ClickHandler.
 */
package com.sydetec.droid.app.sos.actions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.support.AndroidUtils;

class RateNeverClickListener extends ClickHandler {
    private final AlertDialog dialog;
    RateNeverClickListener(SosActivity activity, AlertDialog dialog) {
        super(activity,AnalyticsEvent.CLICK_RATE_NEVER);
        this.dialog = dialog;
    }
    @Override
    protected void performClick(View v){
        // Sets "dontShowAgain" in the same "sosRater" file that AppRater reads, so maybeShowRater
        // returns at once on every later call. commit writes synchronously before the dialog is
        // dismissed.
        SharedPreferences pref = ((SosActivity)activity).getSharedPreferences("sosRater", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putBoolean("dontShowAgain", true);
        editor.commit();
        AndroidUtils.dismissDialog(dialog);
    }
}
