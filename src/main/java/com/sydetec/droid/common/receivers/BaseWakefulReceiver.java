/*
 * Base for wakeful broadcast receivers. It follows the same dispatch path as BaseBroadcastReceiver
 * but calls the subclass's handleBroadcast.
 */
package com.sydetec.droid.common.receivers;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.sydetec.analytics.EventTracker;
import com.sydetec.util.Supplier;

public abstract class BaseWakefulReceiver
    extends WakefulBroadcastReceiver
    implements ReceiverHandler
{
    private final EventTracker tracker;
    private final ContextPreparer preparer;

    public BaseWakefulReceiver(EventTracker tracker, ContextPreparer preparer)
    {
        this.tracker = tracker;
        this.preparer = preparer;
    }

    public BaseWakefulReceiver(Supplier<EventTracker> eventTrackerSupplier,ContextPreparer preparer)
    {
        this.tracker = eventTrackerSupplier.get();
        this.preparer = preparer;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // This method calls neither startWakefulService nor completeWakefulIntent, so any such
        // call has to happen inside handleBroadcast.
        Dispatcher.dispatchReceiver(context,preparer,tracker,intent,this);
    }
}
