/*
 * Keeps the emergency contact list in the address store. It adds contacts picked from the phone's
 * contact book, lists them with delete actions, counts and collects alarm and walk contacts, and
 * sends a test SMS to a newly added number. One lazily created instance is shared. The alarm and
 * walk flags in the tracking preferences decide the notify type of each save, and reading that
 * type resets the flags to alarm-only. Queries and saves go through the base contacts manager,
 * using the store from AddressStoreProvider.
 */
package com.sydetec.droid.app.sos.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.core.orm.model.Contact;
import com.sydetec.droid.app.startup.AddressStoreProvider;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.dataaccess.QueryParams;
import com.sydetec.droid.emergency.AlertType;
import com.sydetec.droid.emergency.ContactInfo;
import com.sydetec.droid.emergency.PhoneContactCursor;
import com.sydetec.sos.vsafe.R;

import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class EmergencyContactsManager extends com.sydetec.droid.emergency.BaseContactsManager {

    /**
     * Shared instance, created on the first getInstance call and reused after that.
     */
    static EmergencyContactsManager instance;

    public static EmergencyContactsManager getInstance() {
        if(instance==null){
            instance = new EmergencyContactsManager();
        }
        return instance;
    }

    /**
     * Strips every character other than '+' and digits, so "(555) 123-4567" becomes "5551234567"
     * and "+1 555" becomes "+1555". A null number throws from Pattern.matcher.
     */
    public static String normalizePhoneNumber(String num){
        return Pattern.compile("[^+0-9]").matcher(num).replaceAll("");
    }

    private void saveContactInfo(Context activity, String registeredName, String normalizedNumber, String notifyTypes, boolean b) {
        saveContact(activity, AddressStoreProvider.getInstance(), registeredName, normalizedNumber, notifyTypes, b);
    }

    /**
     * Maps the two preference flags to an AlertType name: alarm only gives ALARM, walk only gives
     * WALK, both give BOTH, and neither leaves the empty string. It then resets the flags to alarm
     * on and walk off, so a later call with no new settings returns ALARM.
     */
    private String getNotifyTypes() {
        String notifyTypes = "";
        if(TrackingManager.getPreferences().isAlarmContact()){
            notifyTypes = AlertType.ALARM.name();
        }
        if(TrackingManager.getPreferences().isWalkContact()){
            notifyTypes = AlertType.WALK.name();
        }

        if(TrackingManager.getPreferences().isAlarmContact() && TrackingManager.getPreferences().isWalkContact()){
            notifyTypes = AlertType.BOTH.name();
        }

        TrackingManager.getPreferences().setAlarmContact(true);
        TrackingManager.getPreferences().setWalkContact(false);
        return notifyTypes;
    }

    private static Logger log() {
        return Logger.getLogger("EmergencyContactsManager");
    }

    public List getEmergencyContacts(SosActivity activity) {
        QueryParams queryParams = new QueryParams(new Contact(), null, "-id");
        List<Contact> contacts = AddressStoreProvider.getInstance().findAll(queryParams);
        // Contacts are fetched with the "-id" sort key. Each row gets the contact icon and a
        // delete icon backed by a DeleteContactTask bound to this manager.
        return buildContactItems(activity, contacts, new DeleteContactTask(this, activity, AnalyticsEvent.CLICK_DELETE_EMERGENCYCONTACT), R.drawable.contact_icon, R.drawable.delete);
    }


    public void handleContactPicked(Intent data, SosActivity homeActivity) {
        Uri contactUri = data.getData();
        // The last path segment of the picked contact URI is used as the contact id for
        // PhoneContactCursor. A null lookup result leaves the store and the screen unchanged.
        final String id = contactUri.getLastPathSegment();
        log().debug("contact id  = " + id);
        ContactInfo selectedContact = (ContactInfo) new PhoneContactCursor(id).execute(0, 1);
        if (selectedContact != null) {
            final String registeredName = selectedContact.getName(); //We will get the selected contact's client name
            String contactNumber = selectedContact.getNumber(); //We will get the selected client contact number
            // Notify types are read before the duplicate check, so the alarm and walk flags are
            // reset even when the number is already stored.
            String notifyTypes = getNotifyTypes();
            String normalizedNumber = normalizePhoneNumber(contactNumber);
            // Only a name-and-number pair not yet stored is saved and sent a test SMS. The
            // contacts screen opens either way.
            if(isNumberUnregistered(registeredName, normalizedNumber)) {
                saveContactInfo(homeActivity, registeredName, normalizedNumber, notifyTypes, true);
                sendTestSms(homeActivity, normalizedNumber, "", UiConfigKey.Icon.readInt(homeActivity), R.string.sms_sent_test, AppFlavor.current().receiverClass, UiConfigKey.Title.readString(homeActivity));
            }
            SosScreens.contactsScreen.open(homeActivity);
        }
    }

    public void notifyContacts(SosActivity activity, String actualNumber, String normalizedNumber) {
        String notifyTypes = getNotifyTypes();
        // The number as typed goes in the name slot. Unlike a pick, there is no duplicate check
        // and no test SMS.
        saveContactInfo(activity, actualNumber, normalizedNumber, notifyTypes, false);
    }

    public boolean isNumberUnregistered(String clientName, String normalizedNumber){
        Contact contactQuery = buildContactQuery(clientName, normalizedNumber, true);
        QueryParams queryParams = new QueryParams(contactQuery, null, null);
        // A null first match means no stored contact matches this name and number.
        Contact contact = (Contact) AddressStoreProvider.getInstance().getFirst(queryParams);
        return contact==null;
    }

    /**
     * The base counts and lists the contacts whose type differs from the one it is given, so walk
     * contacts are all but the alarm-only ones, and alarm contacts all but the walk-only ones.
     */
    public int getWalkContactCount() {
        return countContacts(AddressStoreProvider.getInstance(), AlertType.ALARM);
    }

    public int getAlarmContactCount() {
        return countContacts(AddressStoreProvider.getInstance(), AlertType.WALK);
    }

    public int getContactCount() {
        // Counts stored contacts using an empty Contact as the query example, with no type filter.
        return AddressStoreProvider.getInstance().count(new QueryParams(new Contact(), null, null));
    }

    public void processContactIntent(Intent data, SosActivity home) {
        // The pick is handled by the base class here instead of handleContactPicked's own lookup.
        // getNotifyTypes still runs first and resets the flags.
        super.onContactPicked(AddressStoreProvider.getInstance(), data, home, getNotifyTypes());
        SosScreens.contactsScreen.open(home);
    }

    public Set getWalkContacts() {
        // Returns phone numbers rather than a count, using the same excluded type as
        // getWalkContactCount.
        return findPhoneNumbers(AddressStoreProvider.getInstance(), AlertType.ALARM);
    }

    public Set getAlarmContacts() {
        return findPhoneNumbers(AddressStoreProvider.getInstance(), AlertType.WALK);
    }
}
