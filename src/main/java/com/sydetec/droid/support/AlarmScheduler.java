/*
 * Schedules or cancels an AlarmManager alarm that starts the given class, as a service when it
 * extends Service and as a broadcast otherwise. Callers set options through the chained setters
 * and then call schedule. schedule first cancels any pending alarm for the same intent, then fires
 * after the delay, repeating inexactly when that is enabled. cancelAlarm builds a temporary
 * instance only to cancel.
 */
package com.sydetec.droid.support;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

public class AlarmScheduler {
    
    /**
     * Nothing shown here sets this before schedule, so schedule falls back to intervalMillis as
     * the first delay.
     */
    private Long delayMillis;
    /**
     * Null means not yet decided. The first setIntervalMillis call decides it from the interval's
     * sign, and later calls leave it unchanged.
     */
    private Boolean repeating;
    private long intervalMillis;
    private Context context;
    private Class serviceClass;
    private boolean wakeup;
    
    public AlarmScheduler(Context context, Class serviceClass){
        this.context=context;
        this.serviceClass=serviceClass;
    }
    
    public static void cancelAlarm(Context context, Class serviceClass){
        new AlarmScheduler(context, serviceClass).cancel();
    }
    
    private PendingIntent createPendingIntent(){
        final Intent intent2=new Intent(context, serviceClass);
        if (Service.class.isAssignableFrom(serviceClass)){
            // Request code 0 and an intent naming only the class produce an intent equal to
            // earlier ones, so AlarmManager.cancel matches alarms set from another instance.
            return PendingIntent.getService(context, 0, intent2, PendingIntent.FLAG_CANCEL_CURRENT);
        }else{
            return PendingIntent.getBroadcast(context, 0 , intent2 , PendingIntent.FLAG_CANCEL_CURRENT);
        }
    }
    
    public AlarmScheduler setIntervalMillis(long intervalMillis){
        this.intervalMillis=intervalMillis;
        if(repeating==null){
            // For example, 900000 makes the alarm repeating, while 0 leaves it a one-shot alarm.
            repeating=intervalMillis>0; 
        }
        return this;
    }
    
    public AlarmScheduler setWakeup(boolean wakeup) {
        this.wakeup = wakeup;
        return this;
    }
    
    public void cancel(){
        final AlarmManager scheduler=(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        final PendingIntent pending=createPendingIntent();
        scheduler.cancel(pending);
    }
    
    public void schedule(){
        final AlarmManager scheduler=(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        final PendingIntent pending=createPendingIntent();
        // Cancelling first means calling schedule again replaces the earlier alarm instead of
        // adding a second one.
        scheduler.cancel(pending);
        
        // RTC_WAKEUP wakes the device at the trigger time, while RTC waits until the device is
        // awake.
        final int clockType=wakeup?AlarmManager.RTC_WAKEUP:AlarmManager.RTC;
        if(delayMillis==null){
            // For example, setIntervalMillis(60000) followed by schedule triggers one minute from
            // now and then roughly every minute.
            delayMillis=intervalMillis;
        }
        if(repeating!=null && repeating){
            scheduler.setInexactRepeating(clockType, System.currentTimeMillis()+delayMillis, intervalMillis, pending);
        }else{
            scheduler.set(clockType, System.currentTimeMillis()+delayMillis, pending);
        }
    }
}
