package com.sydetec.droid.app.sos.actions;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.SafeRunnable;

/**
 * Deferred step after the overview flow. The cast holds because the owner is always built from a
 * SosActivity.
 */
class SosAfterPermissionTask extends SafeRunnable {

    final ShowCorrectScreenAction owner;

    SosAfterPermissionTask(ShowCorrectScreenAction owner) {this.owner=owner;}

    @Override
    protected void doWork() {
        SosHelper.addContactReminder((SosActivity) owner.activity);
    }

}
