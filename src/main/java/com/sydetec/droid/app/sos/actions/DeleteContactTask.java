/*
 * Deletes a chosen emergency contact from the address store and rewrites the saved flag for
 * whether alarm contacts remain. It then redraws the contacts screen. compute casts its argument
 * to a Contact and runs deleteContact.
 */
package com.sydetec.droid.app.sos.actions;

import com.sydetec.core.orm.model.Contact;
import com.sydetec.util.Supplier;
import com.sydetec.droid.app.startup.AddressStoreProvider;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.listeners.ValueHandler;
import com.sydetec.droid.sos.settings.SosPrefs;

class DeleteContactTask extends ValueHandler {
    final EmergencyContactsManager manager;
    DeleteContactTask(EmergencyContactsManager manager, SosActivity host, Supplier supplier) {
        super(host, supplier);
        this.manager = manager;
    }

    protected Void deleteContact(Contact input){
        AddressStoreProvider.getInstance().delete(input);
        // Recounted after the delete, so removing the last alarm contact gives false.
        boolean walkContactsExist = manager.getAlarmContactCount()>0;
        // The monitoring service is resynced only when updateContactsExist returns true.
        if(SosPrefs.getInstance().updateContactsExist(walkContactsExist)) {
            SosHelper.syncMonitoringService(activity);
        }
        SosScreens.contactsScreen.showScreen(activity, null, null);
        return null;
    }

    @Override
    protected Object compute(Object o) {
       // An argument that is not a Contact fails here with a ClassCastException.
       return deleteContact((Contact)o);
    }

}
