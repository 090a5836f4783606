/*
 * Looks up the email row matching one id and turns it into a ContactEntry with a name, an email
 * and a contact id. prepare opens the cursor, then readRange reads the row at the start position.
 * When that row has no display name, the contact's phone rows supply one, and the email itself is
 * the last fallback.
 */
package com.sydetec.droid.emergency;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.sydetec.core.db.StringColumnQuery;
import com.sydetec.core.db.CursorQuery;
import com.sydetec.util.Strings;
import com.sydetec.droid.support.AppContext;

public class EmailContactCursor extends CursorQuery{

    private final String contactId;

    public EmailContactCursor(String contactId){
        this.contactId=contactId;
    }

    /**
     * Returns null when there is no cursor or it cannot move to offset.
     */
    protected ContactEntry readEmailContact(int offset,int count){
        ContactEntry contactInfo=null;
        if(cursor !=null && cursor.moveToPosition(offset)){
            // Email.DATA and the queried Email.ADDRESS name the same column, so this index is
            // found in the projection.
            int EMAIL_COLUMN_INDEX=cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
            String email=cursor.getString(EMAIL_COLUMN_INDEX);
            int x=cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID);
            String contactId=cursor.getString(x);

            int y=cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DISPLAY_NAME);
            String userName=cursor.getString(y);
            // A second query over the phone data rows for this contact id supplies a display name
            // when the email row has none.
            if(Strings.isEmpty(userName)){
                ContentResolver cr=AppContext.getContext().getContentResolver();
                Cursor cursor= cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID +"=?",new String[]{contactId},null);
                StringColumnQuery userNameExtractor=new StringColumnQuery(cursor,cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                userName=(String)userNameExtractor.readOne();
            }
            // If neither query yields a name, the email text itself becomes the entry's name.
            if(Strings.isEmpty(userName)) userName=email;
            BaseContactsManager.getLogger().info(email + " : " + userName);
            contactInfo = new ContactEntry(userName,email,contactId);
        }
        return contactInfo;
    }

    @Override protected Object readRange(int start,int offset){
        return readEmailContact(start,offset);
    }

    @Override protected void prepare(int start,int offset){
        Uri URI = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
        String EMAIL = ContactsContract.CommonDataKinds.Email.ADDRESS;
        String CONTACT_ID = ContactsContract.CommonDataKinds.Email.CONTACT_ID;
        String DISPLAY_NAME = ContactsContract.CommonDataKinds.Email.DISPLAY_NAME;
        String[] CONTACT_PROJECTION=new String[]{
            EMAIL,
            CONTACT_ID,
            DISPLAY_NAME
        };
        ContentResolver cr=AppContext.getContext().getContentResolver();
        // Selects the email row whose _ID equals the constructor's id, with the three projected
        // columns; start and offset play no part in the query.
        this.cursor= cr.query(URI,CONTACT_PROJECTION, ContactsContract.CommonDataKinds.Email._ID +"=?",new String[]{contactId},null);
    }
}
