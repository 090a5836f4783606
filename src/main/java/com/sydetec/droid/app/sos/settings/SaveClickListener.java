/*
 * Validates and persists the user's commute details when Save is tapped in edit mode. performClick
 * checks that both address fields have text and collects the checked working days into a
 * comma-separated string. It then stores the addresses through AddressStoreProvider, reopens the
 * user details screen and finally writes a CommuteSettings record to a file through saveConfig.
 * The home, office and days objects are the ones EditClickListener gave the time and address
 * listeners, so they already carry the on-screen edits.
 */
package com.sydetec.droid.app.sos.settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.codec.ProtoType;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.startup.AddressStoreProvider;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.widgets.LatoEditText;
import com.sydetec.droid.common.widgets.LatoTextView;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.sos.vsafe.R;
import com.sydetec.tracking.model.TrackingConfig;
import com.sydetec.tracking.model.TrackingDays;
import com.sydetec.travel.model.CommuteSettings;
import com.sydetec.travel.model.CommuteSettingsMapper;
import com.sydetec.codec.io.DataStream;
import com.sydetec.codec.io.ProtoDecoder;
import com.sydetec.util.Defaults;
import com.sydetec.util.Strings;

import java.io.File;

class SaveClickListener extends ClickHandler {
    private final TrackingConfig officeAddress;
    private final TrackingConfig homeAddress;
    private final ScrollView screen;
    private final TrackingDays workingDays;
    private final UserDetailsScreen parent;

    SaveClickListener(SosActivity act,ScrollView screen,TrackingConfig homeAddress,TrackingConfig officeAddress,TrackingDays workingDays,UserDetailsScreen parent){
        super(act,AnalyticsEvent.CLICK_SAVE_TRACKINGCONFIG);
        this.screen = screen;
        this.officeAddress = officeAddress;
        this.homeAddress = homeAddress;
        this.workingDays = workingDays;
        this.parent = parent;
    }
    

    /**
     * Copies every field of both configs and the day string into a new CommuteSettings. It
     * serializes the record with the SOS_EMP_TRACK_CONFIG_V1 mapper into the file SosHelper builds
     * from the upload directory and the name trackingconfig.
     */
    private void saveConfig(TrackingConfig officeAddress,TrackingConfig homeAddress,TrackingDays workingDays) {
        CommuteSettings settings = new CommuteSettings();
        String officeAddr = officeAddress.getAddress();
        // The record id is the save time in milliseconds since the epoch, so saves made at
        // different milliseconds get different ids.
        settings.setId(System.currentTimeMillis());
        settings.setOfficeAddress(officeAddr);
        settings.setOfficeArrivalTime(officeAddress.getArrivalTime());
        settings.setOfficeDepartureTime(officeAddress.getDepartureTime());
        settings.setOfficeLatitude(officeAddress.getLatitude());
        settings.setOfficeLongitude(officeAddress.getLongitude());
        settings.setHomeAddress(homeAddress.getAddress());
        settings.setHomeArrivalTime(homeAddress.getArrivalTime());
        settings.setHomeDepartureTime(homeAddress.getDepartureTime());
        settings.setHomeLatitude(homeAddress.getLatitude());
        settings.setHomeLongitude(homeAddress.getLongitude());
        settings.setTrackingDays(workingDays.getName());
        
        try{
            File montiorFile = SosHelper.empTrackConfigFile(TrackingManager.getPreferences().uploadDir,"trackingconfig",0);
            DataStream w = ProtoDecoder.create();
            w.write((CommuteSettingsMapper) ProtoType.SOS_EMP_TRACK_CONFIG_V1.mapper(), settings);
            w.open(montiorFile);
            w.close();
        }catch(Throwable t){
            Defaults.printError(t);
        }
        
        
    }
    
    @Override
    protected void performClick(View v) {
        // Validation reads the text shown in the address views, not the address stored in the
        // config objects.
        LatoTextView tv = (LatoTextView)this.screen.findViewById(R.id.officeAddress);
        String officeAddr = tv.getText().toString();
        tv = (LatoTextView)this.screen.findViewById(R.id.homeAddress);
        String homeAddr = tv.getText().toString();    
        
        // Office is checked before home, so when both are empty only the office error appears.
        if(Strings.isEmpty(officeAddr)) {
            this.parent.showError((SosActivity)activity,"Please enter Office Address");
        } else if(Strings.isEmpty(homeAddr)) {
            this.parent.showError((SosActivity)activity,"Please enter Home Address");
        } else {
            LinearLayout linear = (LinearLayout)this.screen.findViewById(R.id.workingDaysLayout);
            // checked days as comma separated numbers, 1 (Sunday) to 7 (Saturday)
            StringBuffer sb = new StringBuffer();
            // Every child of the layout is cast to CheckBox. Each checked box adds its number and
            // a trailing comma, so Monday plus Friday gives "2,6," and no checked box gives an
            // empty string.
            for(int i=0; i<linear.getChildCount();i++) {
                CheckBox cbox = (CheckBox) linear.getChildAt(i);
                if(cbox.isChecked()) {
                    switch(cbox.getId()) {
                        case R.id.sun :
                            sb.append("1,");
                            break;
                            
                        case R.id.mon :
                            sb.append("2,");
                            break;
                            
                        case R.id.tue :
                            sb.append("3,");
                            break;
                            
                        case R.id.wed :
                            sb.append("4,");
                            break;
                            
                        case R.id.thr :
                            sb.append("5,");
                            break;
                            
                        case R.id.fri :
                            sb.append("6,");
                            break;
                            
                        case R.id.sat :
                            sb.append("7,");
                            break;                  
                                
                    }
                }
            }
            
            // UserDetailsScreen later searches this string for each day number when it restores
            // the check boxes.
            this.workingDays.setName(sb.toString());
            // The keyboard is hidden before navigating away so it is not left open over the
            // reopened screen.
            AndroidUtils.hideKeyboard(activity,(LatoEditText)this.screen.findViewById(R.id.keyboardCloser));
            AddressStoreProvider.getInstance().saveAddresses(this.officeAddress,this.homeAddress,this.workingDays);
            // saveConfig runs after the screen is reopened. Because it catches every Throwable, a
            // failed file write cannot undo the stored addresses or the navigation.
            SosScreens.userDetailsScreen.open(activity);
            saveConfig(this.officeAddress,this.homeAddress,this.workingDays);
        }
    }       
}
