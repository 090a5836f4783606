/*
 * Starts the phone-contact picker with request code 10, the same code AddPhoneContactListener
 * uses. No dialog or checkboxes are involved, so both the emergency and walk-with-me flags are set
 * to true in preferences first.
 */
package com.sydetec.droid.app.sos.settings;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;

class PickPhoneContactListener extends ClickHandler {

    PickPhoneContactListener(SosActivity activity) {
        super(activity, AnalyticsEvent.CLICK_CONTACT_ADD_PHONE);
    }

    @Override
    protected void performClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        TrackingManager.getPreferences().setEmergencyContact(true);
        TrackingManager.getPreferences().setWalkWithMeContact(true);
        ((SosActivity)activity).startActivityForResult(intent, 10);
    }
}
