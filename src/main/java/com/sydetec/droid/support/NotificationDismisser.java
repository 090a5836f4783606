package com.sydetec.droid.support;

import android.app.NotificationManager;

import java.util.TimerTask;

/**
 * Cancels one notification when the timer fires, the same as NotificationCanceller.
 */
final class NotificationDismisser extends TimerTask {
    final NotificationManager manager;
    final int notificationId;

    NotificationDismisser(NotificationManager manager, int notificationId) {
        this.manager = manager;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        manager.cancel(notificationId);
    }

}
