/*
 * Sends one text to one number, split into parts by SmsManager, with a broadcast to the parent's
 * receiver class and action as the sent notification. Errors from the send are printed, not
 * thrown.
 */
package com.sydetec.droid.emergency;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;

import com.sydetec.util.Defaults;
import com.sydetec.util.Supplier;
import com.sydetec.droid.common.listeners.SafeRunnable;

import java.util.ArrayList;

class SmsSendTask extends SafeRunnable{
    final SendAlertTask parent;
    final String message;
    final Context context;
    final String phone;

    SmsSendTask(SendAlertTask parent,Supplier eventTypeProviderlookup,String message,Context context,String phone){
        super(eventTypeProviderlookup);
        this.parent=parent;
        this.message=message;
        this.context=context;
        this.phone=phone;                                        
    }

    @Override protected void doWork(){
        SmsManager smsMgr=SmsManager.getDefault();                            
        // divideMessage returns one part for short text and several parts for text over the
        // single-SMS limit.
        ArrayList<String> messages=smsMgr.divideMessage(message);
        Intent sendIntent=new Intent(context,parent.getReceiverClass());
        sendIntent.setAction(parent.getAction());
        // Request code 0 with an equal intent matches one PendingIntent across all sends; Android 12
        // and later refuse one that is not marked immutable or mutable.
        PendingIntent broadcast=PendingIntent.getBroadcast(context,0,sendIntent,PendingIntent.FLAG_IMMUTABLE); 
        // The list holds a single sent intent, whatever the number of parts.
        ArrayList<PendingIntent> broadcasts=new ArrayList<>();
        broadcasts.add(broadcast);
        try{
            // No delivery intents are requested, so only the sent broadcast reports back.
            smsMgr.sendMultipartTextMessage(phone,null,messages,broadcasts,null);
        }catch(Throwable t){ Defaults.printError(t); }        
    }
}
