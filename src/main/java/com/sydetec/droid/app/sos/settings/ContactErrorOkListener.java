/*
 * Runs after an error acknowledgement and shows again the dialog it was constructed with. The
 * event is tracked as an add-contacts error OK.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.AlertDialog;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.RunnableHandler;

class ContactErrorOkListener extends RunnableHandler {

    private final AlertDialog dialog;

    ContactErrorOkListener(SosActivity activity,AlertDialog dialog) {
        super(activity, AnalyticsEvent.ADD_CONTACTS_ERROROK);
        this.dialog = dialog;
    }

    @Override
    protected void execute() {
        dialog.show();
    }
};
