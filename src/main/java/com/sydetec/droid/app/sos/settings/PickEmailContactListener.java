/*
 * Handles the email button of the add-contact dialog. When validateSelection() returns false, it
 * checks whether any app can handle the email-contact pick intent. If one can, it stores both
 * checkbox states, closes the dialog and starts the picker with request code 9. If none can, it
 * closes the dialog and opens a manual Add Email dialog whose SAVE listener reuses the same two
 * checkboxes.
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
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.sos.vsafe.R;

class PickEmailContactListener extends AlarmOptionsSelectionDialog {

    PickEmailContactListener(SosActivity activity,
                             CheckBox emergencyOption, CheckBox walkWithMeOption, AlertDialog dialog) {
        super(activity, AnalyticsEvent.CLICK_CONTACT_ADD_EMAIL, emergencyOption, walkWithMeOption, dialog);
    }

    @Override
    protected void performClick(View v) {
        if(validateSelection()==false) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI);
            // This fallback writes no preferences. ManualEmailSaveListener stores the checkbox
            // states only when a valid email is saved, and CANCEL is only tracked.
            if(AndroidUtils.isIntentResolvable(activity, intent)==false) {
                AndroidUtils.dismissDialog(dialog);
                View dialogView = AndroidUtils.inflateLayout(activity, R.layout.add_email_view);
                DialogBuilder dialogBuilder = new DialogBuilder(activity);
                dialogBuilder.setMessage("Add Email").setCustomView(dialogView)
                        .setFirstButton("SAVE", new ManualEmailSaveListener((SosActivity)activity,
                                                                            dialogView, firstCheckBox, secondCheckBox))
                        .setThirdButton("CANCEL", AndroidUtils.createTrackedListener(activity, AnalyticsEvent.CLICK_CANCEL_MANUALLY_ADD_EMAIL)).show();
            }
            else {
                // The flags are stored before the dialog closes, in the same order as the phone
                // path.
                TrackingManager.getPreferences().setEmergencyContact(firstCheckBox.isChecked());
                TrackingManager.getPreferences().setWalkWithMeContact(secondCheckBox.isChecked());
                intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI);
                AndroidUtils.dismissDialog(dialog);
                ((SosActivity) activity).startActivityForResult(intent, 9);
            }
        }
    }
}
