/*
 * Saves a contact typed into the manual email dialog. The email must be non-empty and match
 * Android's Patterns.EMAIL_ADDRESS, or a long toast explains the problem and nothing is saved. On
 * success it writes both checkbox states to preferences, hands the name and email to
 * EmergencyContactsManager, and opens the contacts screen.
 */
package com.sydetec.droid.app.sos.settings;

import android.util.Patterns;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.EmergencyContactsManager;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.sos.vsafe.R;
import com.sydetec.util.Strings;

class ManualEmailSaveListener extends ClickHandler{
    /**
     * The inflated manual-entry view, from which the name and email fields are looked up on every
     * click.
     */
    private final View emailDialogView;
    private final CheckBox emergencyContactBox;
    private final CheckBox walkWithMeContactBox;

    public ManualEmailSaveListener(SosActivity activity, View emailDialogView,
                                   CheckBox emergencyContactBox, CheckBox walkWithMeContactBox) {
        super(activity, AnalyticsEvent.CLICK_MANUALLY_ADD_EMAIL);
        this.emailDialogView = emailDialogView;
        this.emergencyContactBox = emergencyContactBox;
        this.walkWithMeContactBox = walkWithMeContactBox;
    }

    @Override
    protected void performClick(View view) {
        // Concatenating with "" turns the field's text into a String for the checks below.
        String name = "" + ((EditText) emailDialogView.findViewById(R.id.emailViewEnterName)).getText();
        String email = "" + ((EditText) emailDialogView.findViewById(R.id.emailViewEnterEmail)).getText();
        if (Strings.isEmpty(email)) {
            Toast.makeText(activity, "Please enter email", Toast.LENGTH_LONG).show();
        }
        else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(activity, "Please enter a valid email", Toast.LENGTH_LONG).show();
        }
        else {
            name = Strings.isEmpty(name) ? email : name;
            // The checkbox states are stored only on this successful path; a rejected entry leaves
            // the preferences unchanged.
            TrackingManager.getPreferences().setEmergencyContact(emergencyContactBox.isChecked());
            TrackingManager.getPreferences().setWalkWithMeContact(walkWithMeContactBox.isChecked());
            EmergencyContactsManager.getInstance().notifyContacts((SosActivity) activity, name, email);
            SosScreens.contactsScreen.open(activity);
        }
    }
}
