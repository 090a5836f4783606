/*
 * Moves contacts from three property files in the app data directory into Contact rows. The phone
 * file and the email file become ALARM contacts, and the third file becomes WALK contacts. In each
 * file the key holds the phone or email and the value holds the name.
 */
package com.sydetec.droid.app.startup.tasks;

import com.sydetec.core.db.DbSession;
import com.sydetec.core.db.SchemaUpdater;
import com.sydetec.core.orm.model.Contact;
import com.sydetec.util.PropertiesLoader;
import com.sydetec.droid.app.sos.actions.TrackingManager;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class ContactsMigration implements SchemaUpdater {
    
    @Override
    public void migrate(DbSession session){
        File contactsFile = new File(TrackingManager.getPreferences().dataDir, "emergencycontacts.xml");
        File emailContactsFile = new File(TrackingManager.getPreferences().dataDir, "emergencycontacts-email.xml");
        PropertiesLoader props = new PropertiesLoader();
        try {
            props.loadUtf8(contactsFile);
        } catch (IOException e) {
            // A read failure is only printed, and the migration goes on to the next file instead
            // of stopping.
            e.printStackTrace();
        }
        
        // Each property pair becomes one saved contact, with the key as phone number and the value
        // as display name.
        for(Map.Entry entry : props.entrySet()){
            Contact contact = new Contact();
            contact.setName((String)entry.getValue());
            contact.setPhone((String)entry.getKey());
            contact.setType("ALARM");
            contact.save(session);
        }
        
        PropertiesLoader emailProps = new PropertiesLoader();
        try {
            emailProps.loadUtf8(emailContactsFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        for(Map.Entry entry : emailProps.entrySet()){
            Contact contact = new Contact();
            contact.setName((String)entry.getValue());
            contact.setEmail((String)entry.getKey());
            contact.setType("ALARM");
            contact.save(session);
        }
        
        File specialContactsFile = new File(TrackingManager.getPreferences().dataDir, "specialcontacts.xml");
        PropertiesLoader specialProps = new PropertiesLoader();
        try {
            specialProps.loadUtf8(specialContactsFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        // Keys in this file are stored as email addresses, like the second file, but the contacts
        // are tagged WALK instead of ALARM.
        for(Map.Entry entry : specialProps.entrySet()){
            Contact contact = new Contact();
            contact.setName((String)entry.getValue());
            contact.setEmail((String)entry.getKey());
            contact.setType("WALK");
            contact.save(session);
        }
        
        
    }
}
