/*
 * Opens the address search screen for either the home or the office address, but only when the
 * device has a network connection. Offline, it shows an error dialog through the user details
 * screen instead.
 */
package com.sydetec.droid.app.sos.settings;

import android.view.View;
import android.widget.ScrollView;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.soconfig.ConfigBundle;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.support.AndroidUtils;

class EnterAddressClickListener extends ClickHandler {
    private final ConfigBundle addresses;
    private final ScrollView screen;
    private final boolean office;
    private final UserDetailsScreen parent;

    EnterAddressClickListener(SosActivity act,ConfigBundle bundle,ScrollView screen,boolean isOffice,UserDetailsScreen parent){
        super(act,AnalyticsEvent.CLICK_ENTER_ADDRESS);
        this.addresses = bundle;
        this.screen = screen;
        this.office = isOffice;
        this.parent = parent;
    }
    
    @Override
    protected void performClick(View view) {
        if(AndroidUtils.isNetworkUnavailable(activity)) {
            this.parent.showError((SosActivity)activity,"Seems like you are offline. Please connect to the internet first");
        } else {
            // The listener is attached to the shared bundle, so it reaches the address screen
            // together with the home, office and days objects, the office flag and the screen.
            this.addresses.setExtra(new UserAddressSuggestionClickListener((SosActivity) activity,this.addresses,this.office,screen));
            SosScreens.addressScreen.showScreen(activity,this.addresses,false);
        }
    }       
    
    
}
