/*
 * Reads one phone data row by id into a ContactInfo with a display name and a number. prepare must
 * run first to open the cursor with the name and number columns. readRange then reads the row at
 * start and uses the number as the name when the row has none.
 */
package com.sydetec.droid.emergency;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.ContactsContract;

import com.sydetec.core.db.CursorQuery;
import com.sydetec.util.Strings;
import com.sydetec.droid.support.AppContext;

//android.permission.READ_CONTACTS
public class PhoneContactCursor extends CursorQuery {

    private final String contactId;

    public PhoneContactCursor(String contactId){
        this.contactId=contactId;
    }

    /**
     * Returns null when there is no cursor or no row at offset, for example when the id matches
     * nothing.
     */
    protected ContactInfo readPhoneContact(int offset,int count){
        ContactInfo contactInfo=null;
        if(cursor !=null && cursor.moveToPosition(offset)){
            int x=cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            String userName=cursor.getString(x);
            int PHONE_COLUMN_INDEX=cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            String number=cursor.getString(PHONE_COLUMN_INDEX);
            // A row without a display name takes its number as the name.
            if(Strings.isEmpty(userName)) userName=number;
            BaseContactsManager.getLogger().info(number + " : " + userName);
            contactInfo = new ContactInfo(userName,number);
        }
        return contactInfo;
    }

    @Override protected Object readRange(int start,int offset){
        return readPhoneContact(start,offset);
    }

    @Override protected void prepare(int start,int offset){
        Uri CONTACT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String NUMBER = ContactsContract.CommonDataKinds.Phone.NUMBER;
        String DISPLAY_NAME = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;
        String CONTACT_ID = ContactsContract.CommonDataKinds.Phone._ID;
        String[] CONTACT_PROJECTION=new String[]{
            DISPLAY_NAME,
            NUMBER
        };
        ContentResolver cr=AppContext.getContext().getContentResolver();
        // The selection compares Phone._ID, held in CONTACT_ID, with the constructor's id; start
        // and offset are not used.
        this.cursor= cr.query(CONTACT_URI,CONTACT_PROJECTION, CONTACT_ID +"=?",new String[]{contactId},null);
    }
}
