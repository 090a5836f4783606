/*
 * Handles the phone button of the add-contact dialog. When validateSelection() returns false, it
 * stores the two checkbox states in preferences, closes the dialog and launches the system
 * phone-contact picker with request code 10.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.CheckBox;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.support.AndroidUtils;

class AddPhoneContactListener extends AlarmOptionsSelectionDialog {

    AddPhoneContactListener(SosActivity activity,
                            CheckBox emergencyOption, CheckBox walkWithMeOption, AlertDialog dialog) {
        super(activity, AnalyticsEvent.CLICK_CONTACT_ADD_PHONE, emergencyOption, walkWithMeOption, dialog);
    }

    @Override
    protected void performClick(View v) {
        // Any other result from validateSelection() leaves the dialog open and nothing is stored.
        if(validateSelection()==false) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            // Both flags are written before the dialog is dismissed. Once the dialog is gone,
            // these preferences are the only record of what was ticked.
            TrackingManager.getPreferences().setEmergencyContact(firstCheckBox.isChecked());
            TrackingManager.getPreferences().setWalkWithMeContact(secondCheckBox.isChecked());
            AndroidUtils.dismissDialog(dialog);
            ((SosActivity)activity).startActivityForResult(intent, 10);
        }
    }
}
