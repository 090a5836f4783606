/*
 * Leaves edit mode without saving. It hides the soft keyboard tied to the given edit text, then
 * shows the user details screen again.
 */
package com.sydetec.droid.app.sos.settings;

import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.widgets.LatoEditText;
import com.sydetec.droid.support.AndroidUtils;

class DiscardClickListener extends ClickHandler {
    private final LatoEditText keyboardCloser;

    DiscardClickListener(SosActivity act,LatoEditText keyboardCloser){
        super(act,AnalyticsEvent.CLICK_DISCARD_TRACKINGCONFIG);
        this.keyboardCloser = keyboardCloser;
    }
    
    @Override
    protected void performClick(View view) {
        AndroidUtils.hideKeyboard(activity,this.keyboardCloser);
        // Passes null for both arguments, so no edited values are handed to the screen.
        SosScreens.userDetailsScreen.showScreen(activity, null, null);
    }       

}
