/*
 * Receives a single location result for walk-with-me checks. A location is handed, together with
 * the wake lock, to WalkWithMeCheckTask, which runs in the background. A missing location either
 * triggers one more request or releases the wake lock.
 */
package com.sydetec.droid.emergency;

import android.location.Location;
import android.os.PowerManager;

import com.sydetec.util.ThrowingMapper;
import com.sydetec.droid.common.background.AsyncRunner;
import com.sydetec.droid.common.location.SingleLocationListener;
import com.sydetec.droid.support.AppContext;

class LocationCallback implements ThrowingMapper<Location,Location>{

    private final WalkWithMeCheckTask task;
    private final PowerManager.WakeLock wakeLock;
    private final boolean trackingEnabled;
    private final boolean retryOnFail;
    LocationCallback(WalkWithMeCheckTask task,PowerManager.WakeLock wakeLock,boolean trackingEnabled,boolean retryOnFail){
        this.task=task;
        this.wakeLock=wakeLock;
        this.trackingEnabled=trackingEnabled;
        this.retryOnFail=retryOnFail;
    }

    @Override public Location apply(Location pLocation){
        if(pLocation==null){
            // The retry callback has both flags false, so at most one retry happens, and a failed
            // retry takes the release branch.
            if(trackingEnabled && retryOnFail){
                LocationCallback callback=new LocationCallback(task,wakeLock,false,false);
                callback.requestLocation();
            }else if(wakeLock!=null && wakeLock.isHeld()){
                wakeLock.release();
            }
        }else{
            // The wake lock passes to the task, which releases it when it finishes.
            task.setLocation(pLocation,wakeLock,trackingEnabled);
            AsyncRunner.create().execute(task);
        }
        return pLocation;
    }

    public void requestLocation(){ new SingleLocationListener(AppContext.getContext(),this,trackingEnabled); }
}
