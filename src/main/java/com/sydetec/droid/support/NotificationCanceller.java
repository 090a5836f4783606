/*
 * A TimerTask that cancels one notification id on its manager when run; AndroidUtils schedules it
 * to remove notifications after a delay.
 */
package com.sydetec.droid.support;

import android.app.NotificationManager;

import java.util.TimerTask;

final class NotificationCanceller extends TimerTask {
    final NotificationManager manager;
    final int notificationId;

    NotificationCanceller(NotificationManager manager, int notificationId) {
        this.manager = manager;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        manager.cancel(notificationId);
    }

}
