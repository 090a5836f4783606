/*
 * GCM message work that BaseGcmService receives through Dispatcher.
 */
package com.sydetec.droid.common.receivers;

import android.os.Bundle;

public interface MessageHandler
{
    void handleMessage(String from, Bundle data);
}
