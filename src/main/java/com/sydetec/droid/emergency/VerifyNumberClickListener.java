/*
 * On click, texts the given number a fixed notice that it has been added as an emergency contact,
 * with a broadcast to the receiver class as the sent notification. If sending throws, the error is
 * reported and a toast asks the user to check the number.
 */
package com.sydetec.droid.emergency;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Toast;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.analytics.codes.TrackingErrorCode;
import com.sydetec.droid.common.listeners.ClickHandler;

class VerifyNumberClickListener extends ClickHandler{

    private final String name,phoneNumber,action;
    private final int messageResId;
    private final Class receiverClass;

    VerifyNumberClickListener(Activity activity,String name,String phoneNumber,int messageResId,Class receiverClass,String action){
        super(activity,EventType.CLICK_VERIFYNUMBER);
        this.name=name;
        this.phoneNumber=phoneNumber;
        this.messageResId=messageResId;
        this.receiverClass=receiverClass;
        this.action=action;
    }

    @Override protected void performClick(View buttonView){
        Resources res=activity.getResources();
        String message=res.getString(messageResId);
        Intent sendIntent=new Intent(activity,receiverClass);
        sendIntent.setAction(message);
        // Request code 0 reuses any existing matching PendingIntent, which is immutable as Android 12
        // and later require.
        PendingIntent broadcast=PendingIntent.getBroadcast(activity,0,sendIntent,PendingIntent.FLAG_IMMUTABLE); 
        try{
            // No delivery intent is passed, so only the sent result is broadcast.
            SmsManager smsMgr=SmsManager.getDefault();            
            smsMgr.sendTextMessage(phoneNumber,null,"I have added you as a contact in SOS App.\nYou will receive SMS with my location in case of an emergency.",broadcast,null);
        }catch(Throwable t){
            TrackingErrorCode.ERROR_VERIFY_SMS.reporter.report(t);
            Toast.makeText(activity,"SMS not sent, Please verify number",Toast.LENGTH_LONG).show();
        }        
    }

}
