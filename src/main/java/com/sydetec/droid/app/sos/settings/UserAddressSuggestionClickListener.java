/*
 * Click handler for the address suggestion list shown while user details are edited. The adapter
 * supplies the GeocodedAddress at the clicked position. The office flag picks which TrackingConfig
 * in the ConfigBundle and which text view in the given ScrollView receive it. The config is
 * changed in place and the details screen is reopened with the same bundle.
 */
package com.sydetec.droid.app.sos.settings;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.app.soconfig.ConfigBundle;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.ui.AddressListAdapter;
import com.sydetec.droid.common.listeners.ItemClickHandler;
import com.sydetec.droid.common.geo.model.GeocodedAddress;
import com.sydetec.droid.common.widgets.LatoTextView;
import com.sydetec.sos.vsafe.R;
import com.sydetec.tracking.model.TrackingConfig;

/**
 * Handles a pick from the address suggestion list by writing it into the bundle's home or office
 * config, then reopening the details screen.
 */
class UserAddressSuggestionClickListener extends ItemClickHandler {
    private final ConfigBundle addresses;
    private final boolean office;
    /**
     * The scroll view that holds both address text views; findViewById searches within it.
     */
    private final ScrollView screen;

    UserAddressSuggestionClickListener(SosActivity act,ConfigBundle bundle,boolean isOffice,ScrollView screen){
        super(act,EventType.CLICK_ADDRESS_SUGGESTION);
        this.addresses = bundle;
        this.office = isOffice;
        this.screen = screen;
    }
    
    @Override
    protected void onItemClicked(AdapterView list,View clickedView,int pos,long id){
        // The list's adapter must be an AddressListAdapter, or the cast throws ClassCastException.
        AddressListAdapter adapter = (AddressListAdapter)list.getAdapter();
        GeocodedAddress t = adapter.getEntry(pos);
        TrackingConfig homeOrOffice;
        LatoTextView h_tv;
        // Office maps to the bundle's first entry and home to its second, the same order the
        // details screen reads.
        if(this.office) {
            homeOrOffice = addresses.getFirst();
            h_tv = (LatoTextView)this.screen.findViewById(R.id.officeAddress);
        } else {
            homeOrOffice = addresses.getSecond();
            h_tv = (LatoTextView)this.screen.findViewById(R.id.homeAddress);
        }
        // This changes the shared TrackingConfig in place, so the reopened screen and a later save
        // both see the picked address and coordinates.
        homeOrOffice.setAddress(t.getAddress());
        homeOrOffice.setLatitude(t.getLatitude());
        homeOrOffice.setLongitude(t.getLongitude());
        // The visible text is updated as well, before the details screen is shown again.
        h_tv.setText(t.getAddress());
        // Passing the bundle back makes the details screen open directly in edit mode.
        SosScreens.userDetailsScreen.showScreen(activity,addresses,true);
    }
}
