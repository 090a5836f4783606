/*
 * Carries EULA acceptance and registration details from the Sos shared preferences into the
 * registration state. This happens when those preferences record acceptance but the state lacks
 * acceptance or a valid email.
 */
package com.sydetec.droid.app.startup.tasks;

import android.content.Context;

import com.sydetec.core.db.DbSession;
import com.sydetec.core.db.SchemaUpdater;
import com.sydetec.util.Strings;
import com.sydetec.droid.common.intro.RegistrationState;
import com.sydetec.droid.support.AppContext;

public class RegistrationSyncTask implements SchemaUpdater {

    /**
     * A missing eulaAccepted key reads as false, so this returns true and blocks the sync.
     */
    private boolean isEulaNotAccepted(){
        return !AppContext.getContext().getSharedPreferences("Sos", Context.MODE_PRIVATE)
                .getBoolean("eulaAccepted", false);
    }
    
    private boolean isRegisteredEmailValid(){
        return Strings.isNotEmpty(getRegisteredEmail());
    }
    
    private String getRegisteredEmail(){
        return AppContext.getContext().getSharedPreferences("Sos", Context.MODE_PRIVATE).getString("registeredEmail", "");
    }
    
    private String getUserName(){
        return AppContext.getContext().getSharedPreferences("Sos", Context.MODE_PRIVATE).getString("userName", "");
    }
    
    private String getUserPhone(){
        return AppContext.getContext().getSharedPreferences("Sos", Context.MODE_PRIVATE).getString("userPhone", "");
    }
    
    @Override
    public void migrate(DbSession session) {
        RegistrationState state = RegistrationState.getInstance();
        // For example, a state that is accepted with a valid email is skipped. A state that is not
        // accepted, with the old preference true, accepts the EULA and, if an email is stored,
        // copies the email, phone and name.
        if((!state.isEulaAccepted() || !state.isEmailValid()) && !isEulaNotAccepted()){
            state.acceptEula();
            if(isRegisteredEmailValid()){
                state.setRegisteredEmail(getRegisteredEmail());
                state.setPhoneNumber(getUserPhone());
                state.setDeviceOwnerName(getUserName());
            }
        }
    }
}
