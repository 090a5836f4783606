package com.sydetec.droid.app.sos.settings;

import android.view.View;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.intro.RegistrationState;

public class RegisterClickListener extends com.sydetec.droid.common.listeners.ClickHandler {
    private final String name, email, phone;
    /**
     * Parameters come in the order email, name, phone, which differs from the order the fields are
     * declared.
     */
    public RegisterClickListener(SosActivity activity, String email, String name, String phone) {
        super(activity,EventType.CLICK_REGISTERNEXT);
        this.email = email;
        this.name  = name;
        this.phone = phone;
    }
    @Override
        protected void performClick(View v){
        // Accepts the EULA and stores the name, email and phone exactly as given. It does not
        // validate them or navigate anywhere.
        RegistrationState reg = RegistrationState.getInstance();
        reg.acceptEula();
        reg.setDeviceOwnerName(name);
        reg.setRegisteredEmail(email);
        reg.setPhoneNumber(phone);
    }
}
