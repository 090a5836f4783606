/*
 * Click listener for the Got-it button. It records ON_CLICK_GOT_IT and then opens the screen it
 * was given, or the home screen when that is null.
 */
package com.sydetec.droid.app.sos.settings;

import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.Screen;

class GotItClickListener extends com.sydetec.droid.common.listeners.ClickHandler {
    
    private final Screen dismissHandler;
  
    public GotItClickListener(SosActivity activity,Screen dismissHandler) {
        super(activity,AnalyticsEvent.ON_CLICK_GOT_IT);
        this.dismissHandler=dismissHandler;
    }
  
    @Override
        protected void performClick(View v) {
        // A null handler, for example from a screen with no parent, falls back to home.
        if(dismissHandler!=null){
            dismissHandler.open(activity);
        }
        else {
            SosScreens.homeScreen.open(activity);
        }
    }
}
