/*
 * Saves the walk-with-me interval and radius chosen in the config dialog, then shows the screen
 * given as callback.
 */
package com.sydetec.droid.emergency;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.sos.settings.FreqInterval;
import com.sydetec.droid.sos.settings.ProximityRadius;
import com.sydetec.droid.sos.settings.WalkWithMePrefs;

class SaveConfigClickListener extends ClickHandler{
    final ConfigDialogBuilder owner;
    private final Spinner spinner2,spinner3;
    private final Screen callback;
    SaveConfigClickListener(ConfigDialogBuilder owner,Activity activity,Spinner spinner2,Spinner spinner3,Screen callback){
        super(activity,EventType.CLICK_SAVE_CONFIGURE_WALK);
        this.owner=owner;
        this.spinner2=spinner2;
        this.spinner3=spinner3;
        this.callback=callback;
    }

    @Override protected void performClick(View buttonView){
        // Spinner positions are used as enum ordinals, which holds because ConfigDialogBuilder
        // fills each adapter in values() order; a position outside values() would throw
        // ArrayIndexOutOfBoundsException.
        FreqInterval interval=FreqInterval.values()[spinner2.getSelectedItemPosition()];
        ProximityRadius radius=ProximityRadius.values()[spinner3.getSelectedItemPosition()];
        WalkWithMePrefs.getInstance().configure(interval,radius);
        // The screen is shown only after configure returns, with null for both extra arguments.
        callback.showScreen(activity,null,null);
    }
}
