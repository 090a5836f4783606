/*
 * Handles the Rate button: it opens the store intent supplied by SosPreferences, marks
 * "alreadyRated" in "sosRater" and dismisses the dialog.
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

class RateNowClickListener extends ClickHandler {
    private final AlertDialog dialog;
    RateNowClickListener(SosActivity activity, AlertDialog dialog) {
        super(activity,AnalyticsEvent.CLICK_RATE_NOW);
        this.dialog = dialog;
    }
    @Override
    protected void performClick(View v){
        ((SosActivity)activity).startActivity(TrackingManager.getPreferences().getMarketIntent());
        // The flag is written only after startActivity returns; if that call throws because no
        // activity handles the intent, the flag stays unset. maybeShowRater checks this flag next
        // to "dontShowAgain", so either one stops future prompts.
        SharedPreferences pref = ((SosActivity)activity).getSharedPreferences("sosRater", Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putBoolean("alreadyRated", true);
        editor.commit();
        AndroidUtils.dismissDialog(dialog);
    }
}
