/*
 * OK handler of the duplicate-name dialog, which reopens the add-destination screen with no
 * arguments. The field holds the save listener that raised the dialog.
 */
package com.sydetec.droid.app.sos.settings;

import android.view.View;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;

class DuplicateNameOkListener extends ClickHandler {

    final DestinationSaveListener parent;

    DuplicateNameOkListener(DestinationSaveListener parent, SosActivity activity) {
        super(activity);
        this.parent=parent;
    }

    @Override
    protected void performClick(View v) {
        SosScreens.addDestinationScreen.showScreen(activity, null, null);
    }
};
