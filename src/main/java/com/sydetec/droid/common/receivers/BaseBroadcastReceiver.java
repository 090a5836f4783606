/*
 * Base for plain broadcast receivers. onReceive is final and routes every broadcast through
 * Dispatcher to the subclass's handleReceive. Dispatcher runs the ContextPreparer, times the work
 * with the EventTracker and catches any exception.
 */
package com.sydetec.droid.common.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sydetec.analytics.EventTracker;
import com.sydetec.util.Supplier;

public abstract class BaseBroadcastReceiver
        extends BroadcastReceiver
        implements IntentHandler
{
    private final EventTracker tracker;
    private final ContextPreparer preparer;

    public BaseBroadcastReceiver(EventTracker tracker, ContextPreparer preparer)
    {
        this.tracker = tracker;
        this.preparer = preparer;
    }

    public BaseBroadcastReceiver(Supplier<EventTracker> eventTrackerSupplier, ContextPreparer preparer)
    {
        // The supplier is read once, at construction. If it yields null, Dispatcher runs the
        // handler without timing and drops its failures.
        this.tracker = eventTrackerSupplier.get();
        this.preparer = preparer;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        Dispatcher.dispatchIntent(context,preparer,tracker,intent,this);
    }
}
