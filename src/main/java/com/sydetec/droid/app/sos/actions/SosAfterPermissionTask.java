package com.sydetec.droid.app.sos.actions;

import com.sydetec.droid.app.sos.alert2.HomeActivity2;
import com.sydetec.droid.common.listeners.SafeRunnable;

/**
 * Deferred step after the overview flow. The cast holds because the owner is always built from a
 * HomeActivity2.
 */
class SosAfterPermissionTask extends SafeRunnable {

    final ShowCorrectScreenAction owner;

    SosAfterPermissionTask(ShowCorrectScreenAction owner) {this.owner=owner;}

    @Override
    protected void doWork() {
        SosHelper.addContactReminder((HomeActivity2) owner.activity);
    }

}
