/*
 * Common entry point for receivers and services. Each dispatch method wraps its handler and
 * arguments in a ThrowingMapper command and passes it to runGuarded. runGuarded prepares the
 * context, runs the command once, and records timing and exceptions on the tracker when one
 * exists.
 */
package com.sydetec.droid.common.receivers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sydetec.analytics.EventTracker;
import com.sydetec.util.ThrowingMapper;
import com.sydetec.util.TimedCounter;

public class Dispatcher
{
    public static void dispatchCommand(Context context,ContextPreparer preparer,EventTracker tracker,Intent intent,int flags,int startId,CommandHandler commandHandler)
    {
        runGuarded(context,preparer,tracker,new ServiceCommand(commandHandler,intent,flags,startId));
    }
    public static void dispatchIntent(Context context,ContextPreparer preparer,EventTracker tracker,Intent intent,IntentHandler intentHandler)
    {
        runGuarded(context,preparer,tracker,new IntentHandlerCommand(intentHandler,context,intent));
    }
    public static void dispatchReceiver(Context context,ContextPreparer preparer,EventTracker tracker,Intent intent,ReceiverHandler receiverHandler)
    {
        runGuarded(context,preparer,tracker,new ReceiverCommand(receiverHandler,context,intent));
    }
    public static void dispatchMessage(Context context,ContextPreparer preparer,EventTracker tracker,String from,Bundle data,MessageHandler messageHandler)
    {
        runGuarded(context,preparer,tracker,new MessageCommand(messageHandler,from,data));
    }

    private static void runGuarded(Context context,ContextPreparer preparer,EventTracker tracker,ThrowingMapper r)
    {
        // prepare runs outside any try block, so an exception here propagates to the calling
        // Android component rather than being tracked.
        preparer.prepare(context);
        if(tracker==null) {
            try {
                // The commands ignore their argument, and null casts cleanly to Void.
                r.apply(null);
            } catch(Throwable t) {
                // without a tracker, failures are ignored
            }
        } else {
            // startTiming comes before the try, so the endTiming in finally always pairs with it,
            // whether the command returned or threw. endTiming receives the result of a single
            // increment() on a fresh TimedCounter.
            tracker.startTiming();
            TimedCounter timedCounter = new TimedCounter();
            try {
                r.apply(null);
            } catch(Throwable t) {
                tracker.trackException(t);
            } finally {
                tracker.endTiming(timedCounter.increment());
            }
        }
    }
}
