/*
 * Routes taps in the settings list by position. Position 0 opens the About SOS screen, and every
 * other position does nothing.
 */
package com.sydetec.droid.app.sos.settings;

import android.view.View;
import android.widget.AdapterView;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ItemClickHandler;

class SettingsItemClickListener extends ItemClickHandler {

    SettingsItemClickListener(SosActivity act){
        // Passes null where other handlers pass an analytics event.
        super(act,null);
    }

    @Override
    protected void onItemClicked(AdapterView ctx,View clickedView,int pos,long id){
        switch (pos) {
            case 0:
                SosScreens.aboutSosScreen.open(activity);
                break;
        }
    }
}
