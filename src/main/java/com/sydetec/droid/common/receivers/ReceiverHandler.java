/*
 * Broadcast work that BaseWakefulReceiver routes through Dispatcher.
 */
package com.sydetec.droid.common.receivers;

import android.content.Context;
import android.content.Intent;

public interface ReceiverHandler
{
    public void handleBroadcast(Context context, Intent intent);
}
