/*
 * Opens the add-contact dialog from its layout. Both the phone and email buttons get listeners
 * that share the dialog's two checkboxes and the dialog itself, so each listener reads the ticked
 * options at the moment it is pressed and can close the same dialog. The click is reported under
 * the add-alarm-contacts analytics event passed to the base handler.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.sos.vsafe.R;

class AddContactDialogListener extends ClickHandler {
    public AddContactDialogListener(SosActivity activity) {
        super(activity, AnalyticsEvent.ADD_ALARM_CONTACTS);
    }

    @Override
    protected void performClick(View v) {
        // The dialog is shown before its views are looked up and wired. Its content is the custom
        // view inflated here, so lookups on that view find the same widgets the user sees.
        DialogBuilder dlgBuilder = new DialogBuilder(activity);
        View dialogCustomView = AndroidUtils.inflateLayout(activity, R.layout.add_contact_dlg);
        AlertDialog dialog = dlgBuilder.setCustomView(dialogCustomView).create();
        dialog.show();
        CheckBox emergencyContactsBox = (CheckBox) dialogCustomView.findViewById(R.id.emergencyContact);
        CheckBox walkInfoContactsBox = (CheckBox) dialogCustomView.findViewById(R.id.walkWithMeContact);
        // Phone and email listeners receive the same checkbox and dialog instances. A choice made
        // in the dialog is therefore seen by whichever button is pressed.
        dialogCustomView.findViewById(R.id.addPhone)
                .setOnClickListener(new AddPhoneContactListener((SosActivity) activity,
                                                                emergencyContactsBox, walkInfoContactsBox, dialog));
        // These views are made visible here, whatever their visibility is in the layout.
        walkInfoContactsBox.setVisibility(View.VISIBLE);
        Button emailButton = (Button) dialogCustomView.findViewById(R.id.addEmail);
        emailButton.setVisibility(View.VISIBLE);
        emailButton.setOnClickListener(new PickEmailContactListener((SosActivity) activity,
                                                                    emergencyContactsBox, walkInfoContactsBox, dialog));
    }
}
