/*
 * CANCEL handler of SosHelper's no-destinations dialog. It gets the same flag as that dialog's OK
 * handler, ToggleFeatureListener.
 */
package com.sydetec.droid.app.sos.actions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sydetec.droid.app.sos.entry.PremiumNotificationActivity;
import com.sydetec.droid.common.listeners.ClickHandler;

final class OpenPremiumListener extends ClickHandler {

    final Boolean flag;

    OpenPremiumListener(Activity activity, Boolean flag) {
        super(activity);
        this.flag = flag;
    }

    @Override
    protected void performClick(View v) {
        // With flag true the click does nothing. With false it opens PremiumNotificationActivity
        // and finishes the current activity.
        if(!flag) {
            Intent intent = new Intent(activity, PremiumNotificationActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

}
