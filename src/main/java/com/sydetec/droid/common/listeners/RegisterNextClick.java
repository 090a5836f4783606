/*
 * Checks the registration form, then resumes the intro flow: the selected account, phone, city and
 * name are copied into the RegistrationState singleton before IntroRouter's pending action runs.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.util.Strings;
import com.sydetec.droid.common.providers.PrefStoreHolder;
import com.sydetec.droid.common.intro.IntroRouter;
import com.sydetec.droid.common.intro.RegistrationState;
import com.sydetec.droid.support.AndroidUtils;

class RegisterNextClick extends ClickHandler {

    private final Spinner accountSpinner;
    private final EditText phoneField,nameField,cityField ;

    RegisterNextClick(Activity activity, Spinner accountSpinner, EditText phoneField, EditText nameField, EditText cityField) {
        super(activity,EventType.CLICK_REGISTERNEXT);
        this.accountSpinner=accountSpinner;
        this.phoneField=phoneField;
        this.nameField=nameField;
        this.cityField=cityField;
    }

    @Override
    protected void performClick(View view) {
        String phoneNumber = phoneField.getText().toString();
        String city = cityField.getText().toString();
        // City and phone are mandatory only when the store reports the form as required, and the
        // name is never checked, so with the flag off, empty fields are saved as they are.
        if (PrefStoreHolder.getStore().isFormRequired() && (Strings.isEmpty(city) || Strings.isEmpty(phoneNumber)))  {
            Toast.makeText(activity,"Please fill all mandatory fields.",Toast.LENGTH_LONG).show();
        }
        else {
            RegistrationState registrationState = RegistrationState.getInstance();
            // The selected spinner item is cast to String, so the spinner's adapter must hold
            // strings.
            registrationState.setRegisteredEmail((String)accountSpinner.getSelectedItem());
            registrationState.setPhoneNumber(phoneNumber);
            registrationState.setCity(city == null ? "" : city);
            registrationState.setDeviceOwnerName(nameField.getText().toString());
            // The keyboard is hidden before the pending action moves on to the next step.
            AndroidUtils.hideKeyboard(activity,view);
            IntroRouter.getPendingAction().run();
        }
    }
}
