/*
 * Contact logic shared by the emergency screens: counting and listing contacts through EntityDao,
 * turning them into tappable IntroItems, offering a verify-number dialog, and saving picked or
 * typed contacts. saveContact is the one write path. onContactPicked reads a picked e-mail row and
 * passes it to saveContact, and buildContactQuery shapes both the lookup example and the new row.
 * Queries exclude a type by AlertType.label, while the item list compares types by enum name.
 */
package com.sydetec.droid.emergency;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sydetec.core.db.ColumnFilter;
import com.sydetec.core.db.CriterionOperator;
import com.sydetec.core.orm.model.Contact;
import com.sydetec.util.Strings;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.common.dataaccess.EntityDao;
import com.sydetec.droid.common.dataaccess.QueryParams;
import com.sydetec.droid.common.intro.IntroItem;
import com.sydetec.droid.common.listeners.ValueHandler;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.sos.settings.SosPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class BaseContactsManager{
    /**
     * Protected, so only subclasses or code in this package create instances.
     */
    protected BaseContactsManager(){ }

    /**
     * Fetched on every call; log4j hands back the same named logger each time.
     */
    static Logger getLogger(){ return Logger.getLogger("EmergencyContactsManager"); }

    /**
     * Counts contacts whose type differs from the given label.
     */
    public int countContacts(EntityDao dao,AlertType excludedType){
        // A null excludedType throws NullPointerException here, before any query runs.
        ColumnFilter filter2=new ColumnFilter("type",CriterionOperator.NE,excludedType.label);
        return dao.count(new QueryParams(new Contact(),Arrays.asList(filter2),null));
    }

    /**
     * Sets the phone or the email depending on isPhone. The same shape serves both as a lookup
     * example and as a new row.
     */
    protected Contact buildContactQuery(String name,String addr,boolean isPhone){
        Contact query=new Contact();
        query.setName(name);
        if(isPhone)
            query.setPhone(addr);
        else
            query.setEmail(addr);
        return query;
    }

    /**
     * Builds one IntroItem per Contact in result, in the same order, each with a
     * ContactSelectionCallback that holds that contact. Every element must be a Contact or the
     * cast fails; an empty result gives an empty list.
     */
    protected List buildContactItems(Activity activity,List result,ValueHandler handler,int iconResId,int separatorResId){
        List introItems=new ArrayList();
        Iterator iter=result.iterator();
        while(iter.hasNext()){
            Contact ec=(Contact)iter.next();
            // Email wins when both email and phone are set. BOTH and any other type get no suffix.
            String address=Strings.isNotEmpty(ec.getEmail()) ? ec.getEmail() : ec.getPhone();
            // Types are matched by enum name here; the queries above match AlertType.label
            // instead. A WALK contact gets its address followed by a second line, "SEND WALK
            // NOTIFICATIONS".
            if(AlertType.ALARM.name().equals(ec.getType()))
                address+="\nSEND ALERT";
            else if(AlertType.WALK.name().equals(ec.getType()))
                address+="\nSEND WALK NOTIFICATIONS";
            else if(AlertType.TRACK.name().equals(ec.getType()))
                address+="\nSEND TRACK NOTIFICATIONS";
            IntroItem item=new IntroItem(activity,ec.getName(),address,iconResId,separatorResId);
            item.setAction(new ContactSelectionCallback(this,activity,handler,ec));
            introItems.add(item);
        }
        return introItems;
    }

    /**
     * Shows a YES/NO dialog. Only YES acts, through VerifyNumberClickListener, which receives the
     * name, phone, messageId, receiver class and action; NO has a null listener.
     */
    protected void sendTestSms(Activity activity,final String phone,String name,int titleId,int messageId,Class recvCls,String action){
        DialogBuilder cb=new DialogBuilder(activity);
        cb.setIconResource(titleId)
        .setMessage("Verify Number?")
        .setTitle("We suggest sending a test message to verify that this number is correct.\nSend message ?")
        .setFirstButton("YES",new VerifyNumberClickListener(activity,name,phone,messageId,recvCls,action))
        .setThirdButton("NO",null)
        .show();
    }

    /**
     * Marks contacts as changed and resyncs monitoring before saving. Rows are matched on name
     * plus address; a match with a different type becomes BOTH, so an ALARM contact saved again as
     * WALK is stored as BOTH.
     */
    protected void saveContact(Context context,EntityDao dao,String name,String phoneOrEmail,String typeStr,boolean isPhone){
        boolean isUpdateExists=SosPrefs.getInstance().updateContactsExist(true);
        if(isUpdateExists){
            SosHelper.syncMonitoringService(context);
        }
        Contact query=buildContactQuery(name,phoneOrEmail,isPhone);
        Contact existingContact=(Contact)dao.getFirst(new QueryParams(query,null,null));
        Contact c=null;
        if(existingContact==null){
            // No match: a new row is built from the same fields and keeps the given type as is.
            c=buildContactQuery(name,phoneOrEmail,isPhone);
        }else{
            c=existingContact;
            // typeOrDefault("") makes a missing type count as different.
            if(!existingContact.typeOrDefault("").equals(typeStr))
                typeStr="BOTH";
        }
        // Example: an existing WALK saved as WALK stays WALK, saved as ALARM becomes BOTH, and an
        // existing BOTH saved as ALARM stays BOTH.
        c.setType(typeStr);
        // The same call stores both the new row and the changed existing row.
        dao.updateEntity(c);
    }

    /**
     * Reads at most one row, at offset 0. The address is always saved as an email.
     */
    public void onContactPicked(EntityDao dao,Intent data,Activity activity,String typeStr){
        // A null intent or a null URI throws NullPointerException; the contact id is the URI's
        // last path segment.
        Uri result=data.getData();
        String contactId=result.getLastPathSegment();
        getLogger().info("contact id  = "+contactId);
        EmailContactCursor cursor=new EmailContactCursor(contactId);
        // A null result saves nothing and gives no message.
        ContactEntry ci=(ContactEntry)cursor.execute(0,1);
        if(ci!=null){
            String phoneOrEmail=ci.getAddress();
            // false sends the address to the email column, and the activity serves as the Context
            // for the monitoring resync.
            saveContact(activity,dao,ci.getName(),phoneOrEmail,typeStr,false);
        }
    }

    /**
     * Newest contacts come first (sorted by -id). The set drops duplicate numbers, and any contact
     * without a phone adds one empty-string entry.
     */
    public Set findPhoneNumbers(EntityDao dao,AlertType excludedType){
        ColumnFilter filter1=new ColumnFilter("phone",CriterionOperator.NE,"null");
        ColumnFilter filter2=new ColumnFilter("type",CriterionOperator.NE,excludedType.label);
        List<Contact> list=dao.findAll(new QueryParams(new Contact(),Arrays.asList(filter1,filter2),"-id"));                        
        Set phones=new HashSet();
        for(Contact c : list){
            // HashSet keeps no order, so the numbers come back in no particular order, whatever
            // order the query returned.
            phones.add(c.phoneOrDefault(""));
        }
        return phones;
    }
}
