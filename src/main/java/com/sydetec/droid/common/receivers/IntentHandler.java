/*
 * Broadcast work that BaseBroadcastReceiver routes through Dispatcher.
 */
package com.sydetec.droid.common.receivers;

import android.content.Context;
import android.content.Intent;

public interface IntentHandler
{
    public void handleReceive(Context context, Intent intent);
}
