/*
 * Checks the app's base receiver and base service through two small subclasses that log into the
 * shared static calls list. The lambda passed to each super constructor logs "prepared", and the
 * handle method logs what it received. The list is static because Robolectric creates the Service
 * itself, so each test clears it first. The order of the entries shows that preparation runs
 * before the subclass is handed the intent.
 */
package com.sydetec.droid.common.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;

import com.sydetec.analytics.codes.EventType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchTest {
    static final List<Object> calls = new ArrayList<>();

    static class Receiver extends BaseBroadcastReceiver {
        Receiver() {
            super(EventType.RECV_WAKEUP, context -> calls.add("prepared"));
        }

        @Override
        public void handleReceive(Context context, Intent intent) {
            calls.add(intent);
        }
    }

    public static class Service extends BaseService {
        public Service() {
            super("Test", EventType.INTENT_SOSTRACK, context -> calls.add("prepared"));
        }

        @Override
        public void handleCommand(Intent intent, int flags, int startId) {
            calls.add(intent);
            calls.add(startId);
        }

        @Override
        public android.os.IBinder onBind(Intent intent) {
            return null;
        }
    }

    @Test
    public void receiverPreparesThenHandsTheIntentToItsSubclass() {
        calls.clear();
        Intent intent = new Intent("wake");
        new Receiver().onReceive(RuntimeEnvironment.getApplication(), intent);
        // Exactly two entries: preparation once, then the very same intent object.
        assertEquals(2, calls.size());
        assertEquals("prepared", calls.get(0));
        assertSame(intent, calls.get(1));
    }

    @Test
    public void serviceHandsTheStartCommandToItsSubclassAndAsksForRedelivery() {
        calls.clear();
        Intent intent = new Intent("track");
        int mode = Robolectric.buildService(Service.class).create().get().onStartCommand(intent, 0, 7);
        // 3 is Service.START_REDELIVER_INTENT, so the base asks the system to deliver the intent
        // again if the service is killed.
        assertEquals(3, mode);
        assertEquals("prepared", calls.get(0));
        assertSame(intent, calls.get(1));
        assertEquals(7, calls.get(2));
    }
}
