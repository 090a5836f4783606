/*
 * Base task for SOS text alerts. Subclasses supply the message, the contact numbers, the receiver
 * class and the action, and doWork sends the message to each contact under a partial wake lock.
 * Each SMS is sent in turn on the same thread. The wake lock is released in a finally block
 * whether or not sending throws.
 */
package com.sydetec.droid.emergency;

import android.content.Context;
import android.location.Location;
import android.os.PowerManager;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.util.Supplier;
import com.sydetec.droid.common.listeners.SafeRunnable;
import com.sydetec.droid.support.AppContext;

import java.util.Set;

public abstract class SendAlertTask extends SafeRunnable{
    protected String message="";
    protected Location location;
    protected PowerManager.WakeLock wakeLock;

    public SendAlertTask(Supplier eventTypeProvider){ super(eventTypeProvider); }

    private void sendAlertTo(Context context,String message,String phone){
        // Calling run() rather than queuing the task keeps each send inside doWork's wake lock.
        new SmsSendTask(this,EventType.SEND_ALERT_TEXTS,message,context,phone).run();
    }

    protected void releaseWakeLock(){
        if(wakeLock!=null && wakeLock.isHeld())
            wakeLock.release();
    }

    protected void sendToAllContacts(Context context,String message){
        Set<String> nums=getContacts();
        for(String phone : nums){
            sendAlertTo(context,message,phone);
        }
    }

    protected abstract String getMessage();
    protected abstract String getAction();

    protected abstract Set getContacts();
    protected abstract Class getReceiverClass();

    void setLocation(Location location){ this.location=location; }

    @Override protected void doWork(){
        try{
            String message=getMessage();
            // A null message means there is nothing to send; the finally block still runs.
            if(message==null)
                return;
            Context context=AppContext.getContext();                
            // A partial wake lock keeps the CPU running while the screen may be off, so all sends
            // can finish.
            wakeLock=((PowerManager)context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,"SendAlert");
            wakeLock.acquire();
            sendToAllContacts(context,message);
        }finally{
            releaseWakeLock();
        }
    }
}
