/*
 * Click handler that SosHelper.showContactCount attaches to the empty-contacts text; a click opens
 * the contacts screen in the given SosActivity.
 */
package com.sydetec.droid.app.sos.actions;

import android.view.View;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.listeners.ClickHandler;

final class ManageContactsListener extends ClickHandler {
    ManageContactsListener(SosActivity activity) {
        super(activity);
    }

    @Override
    protected void performClick(View v) {
        SosScreens.contactsScreen.open(activity);
    }
}
