/*
 * Stores the location, possibly null, on the send task and queues the task through AsyncRunner,
 * returning the location unchanged.
 */
package com.sydetec.droid.emergency;

import android.location.Location;

import com.sydetec.util.ThrowingMapper;
import com.sydetec.droid.common.background.AsyncRunner;

class SendAlertLocationCallback implements ThrowingMapper<Location,Location>{

    final AlertLocationDispatcher dispatcher;
    final SendAlertTask task;
    SendAlertLocationCallback(AlertLocationDispatcher dispatcher,SendAlertTask task){
        this.dispatcher=dispatcher;
        this.task=task;
    }

    @Override public Location apply(Location location){
        // setLocation must come before execute so the task sees this location when it runs.
        task.setLocation(location);
        AsyncRunner.create().execute(task);
        return location;
    }
}
