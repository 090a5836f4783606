/*
 * Opens the shared privacyPolicy screen from the activity held by the ClickHandler base, which
 * records CLICK_PRIVACY_POLICY.
 */
package com.sydetec.droid.common.listeners;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.sydetec.analytics.codes.EventType;

class PrivacyPolicyClick extends ClickHandler {

    PrivacyPolicyClick(AppCompatActivity activity) {
        super(activity,EventType.CLICK_PRIVACY_POLICY);
    }

    @Override
    protected void performClick(View view) {
        Screens.privacyPolicy.open(activity);
    }

}
