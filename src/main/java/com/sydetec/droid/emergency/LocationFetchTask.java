/*
 * Background task that starts a single location request and delivers the result to the given
 * callback; AlertLocationDispatcher runs it through AsyncRunner when it has no location yet.
 */
package com.sydetec.droid.emergency;

import android.content.Context;
import android.location.Location;

import com.sydetec.util.Supplier;
import com.sydetec.util.ThrowingMapper;
import com.sydetec.droid.common.listeners.SafeRunnable;
import com.sydetec.droid.common.location.SingleLocationListener;

class LocationFetchTask extends SafeRunnable{
    final AlertLocationDispatcher dispatcher;
    final Context context;
    final ThrowingMapper<Location,Location> callback;

    LocationFetchTask(AlertLocationDispatcher dispatcher,Supplier provider,
        Context context,ThrowingMapper<Location,Location> callback){

        super(provider);
        this.dispatcher=dispatcher;
        this.context=context;
        this.callback=callback;
    }

    @Override protected void doWork(){
        // Nothing here holds on to the listener; its result reaches the caller only through the
        // callback.
        new SingleLocationListener(context,callback);
    }
}
