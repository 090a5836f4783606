package com.sydetec.droid.app.sos.settings;

import android.view.View;
import android.widget.EditText;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.intro.RegistrationState;

public class RegisterClickListener extends com.sydetec.droid.common.listeners.ClickHandler {
    private final EditText name, email, phone;
    /**
     * Parameters come in the order email, name, phone, which differs from the order the fields are
     * declared.
     */
    public RegisterClickListener(SosActivity activity, EditText email, EditText name, EditText phone) {
        super(activity,EventType.CLICK_REGISTERNEXT);
        this.email = email;
        this.name  = name;
        this.phone = phone;
    }
    @Override
        protected void performClick(View v){
        // Accepts the EULA and stores the name, email and phone exactly as typed. It does not
        // validate them or navigate anywhere.
        RegistrationState reg = RegistrationState.getInstance();
        reg.acceptEula();
        reg.setDeviceOwnerName(name.getText().toString());
        reg.setRegisteredEmail(email.getText().toString());
        reg.setPhoneNumber(phone.getText().toString());
    }
}
