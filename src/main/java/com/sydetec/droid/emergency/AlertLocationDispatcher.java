/*
 * Sends an alert task once a location is settled: a given location is used at once, otherwise one
 * is fetched in the background when location services are on, and otherwise the task runs with a
 * null location. Nothing happens while SOS is not armed, and errors from the callback are printed
 * rather than thrown.
 */
package com.sydetec.droid.emergency;

import android.content.Context;
import android.location.Location;

import com.sydetec.util.Defaults;
import com.sydetec.util.ThrowingMapper;
import com.sydetec.droid.common.background.AsyncRunner;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.sos.settings.SosPrefs;

public abstract class AlertLocationDispatcher {
    protected final void dispatchAlert(Context context, Location location,SendAlertTask task) {
        if(!SosPrefs.getInstance().isSosArmed())
            return;
        if(context==null){
            context= AppContext.getContext();
        }
        // One callback serves every path; it stores the location on the task and queues the task.
        ThrowingMapper<Location,Location> callback=new SendAlertLocationCallback(this,task);
        if(location!=null){
            try{
                callback.apply(location);
            }catch(Throwable t){ Defaults.printError(t); }
        }else if(AndroidUtils.isLocationEnabled(context)){
            LocationFetchTask fetchTask=new LocationFetchTask(this,null,context,callback);
            AsyncRunner.create().execute(fetchTask);
        }else{
            try{
                callback.apply(null);
            }catch(Throwable t){ Defaults.printError(t); }
        }
    }
}
