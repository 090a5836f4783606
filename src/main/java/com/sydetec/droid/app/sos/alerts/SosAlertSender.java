/*
 * A lazily created singleton that hands each alert to AlertLocationDispatcher together with a new
 * SmsAlertSender.
 */
package com.sydetec.droid.app.sos.alerts;

import android.content.Context;
import android.location.Location;

import com.sydetec.droid.app.sos.alert.SmsAlertSender;
import com.sydetec.droid.emergency.AlertLocationDispatcher;
import com.sydetec.droid.sos.settings.SosMessageType;

/**
 * Sends an SOS text of the given type to the contacts, with the given location or a fresh fix.
 */
public class SosAlertSender extends AlertLocationDispatcher {
    private static SosAlertSender instance;

    /**
     * The method is synchronized so two first calls cannot each create an instance.
     */
    public static synchronized SosAlertSender getInstance(){
        if(instance==null){
            instance=new SosAlertSender();
        }
        return instance;
    }

    public void sendAlert(Context context,SosMessageType type){
        // The short form passes null for both the location and isTracking.
        sendAlert(context,null,null,type);
    }

    /**
     * isTracking picks the map link suffix of the text (see SmsAlertSender).
     */
    public void sendAlert(Context context,Location location,Boolean isTracking,SosMessageType type){
        // A new SmsAlertSender is made on each call, so the type and isTracking of one alert never
        // carry over to the next.
        dispatchAlert(context,location,new SmsAlertSender(type,isTracking));
    }
}
