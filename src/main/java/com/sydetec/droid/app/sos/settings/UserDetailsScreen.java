/*
 * Builds the user details screen, which shows the home and office addresses, four commute times
 * and the working days, read-only until Edit is tapped. Values come from AddressStoreProvider when
 * no bundle is given. When returning from address entry they come from a ConfigBundle, and the
 * screen opens straight in edit mode. The screen also provides the 12-hour time formatter and the
 * error dialog that the click listeners in this package call back into.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.soconfig.ConfigBundle;
import com.sydetec.droid.app.startup.AddressStoreProvider;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.common.widgets.LatoTextView;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.sos.vsafe.R;
import com.sydetec.tracking.model.TrackingConfig;
import com.sydetec.tracking.model.TrackingDays;
import com.sydetec.util.Defaults;
import com.sydetec.util.IntPair;
import com.sydetec.util.Strings;
import com.sydetec.util.Supplier;

import java.util.Map;

class UserDetailsScreen extends SosDetailScreen {
    private final String title;

    UserDetailsScreen(Screen parentScreen,String title,boolean freshLaunch,Supplier supplier){
        super(parentScreen,title,freshLaunch,supplier);
        this.title = title;
    }
    
    /**
     * Converts a 24-hour time to 12-hour text. Hour 0 becomes "12:mm AM", 12 stays 12 with PM, and
     * 13 with minute 5 gives "1:05 PM".
     */
    String formatTime(int hour,int minute){
        String amPm;
        if(hour<12) amPm = " AM";
        else amPm= " PM";
        hour = hour%12;
        if(hour==0) hour = hour+12;     
        String minStr = String.format("%02d", minute);
        return hour+":"+minStr+amPm;
    }

    /**
     * Returns an empty string when IntPair.parse yields null for the stored value.
     */
    private String formatStoredTime(String value){
        IntPair parsed = IntPair.parse(value);
        return parsed==null ? "" : formatTime(parsed.first,parsed.second);
    }
    
    /**
     * Matches by substring on the stored day string, which works because day numbers are the
     * single digits 1 to 7. For "2,6," only Monday and Friday are checked.
     */
    private void setDayChecked(CheckBox cb,String storedDays,int dayIdx){
        boolean checked = storedDays.contains("" + dayIdx);
        cb.setChecked(checked);
    }   
    
    /**
     * Shows a one-button dialog whose OK button uses a tracked listener tagged ENTERPRISE_ERROROK.
     */
    void showError(SosActivity act,String text) {
        new DialogBuilder(act)
                .setMessage("Error")
                .setTitle(text)
                .setFirstButton("OK",AndroidUtils.createTrackedListener(act,AnalyticsEvent.ENTERPRISE_ERROROK))
                .show();       
    }           
    
    @Override
    protected View createView(Activity ctx, Object obj, Boolean time) {
        return createView((SosActivity)ctx, (ConfigBundle)obj, time);
    }
    
    protected View createView(SosActivity act,ConfigBundle bundle,Boolean time){
        ScrollView view = (ScrollView)AndroidUtils.inflateLayout(act, R.layout.user_details);
        TrackingConfig home;
        TrackingConfig office;
        TrackingDays workingDays;
        // With no bundle, the values come from the store's map under HOME_ADDRESS and
        // OFFICE_ADDRESS. Both entries must exist, since their fields are read below without null
        // checks.
        if(bundle==null) {
            Map addrMap = AddressStoreProvider.getInstance().getAddresses();
            home = (TrackingConfig)addrMap.get("HOME_ADDRESS");
            office = (TrackingConfig)addrMap.get("OFFICE_ADDRESS");
            workingDays = AddressStoreProvider.getInstance().getTrackingDays();
        } else {
            // The bundle holds office first and home second, the order in which EditClickListener
            // builds it.
            home = bundle.getSecond();
            office = bundle.getFirst();
            workingDays = bundle.getThird();
        }
        EditClickListener editClickListener = new EditClickListener(act, view, this, title, home, office, workingDays);
        // The Edit toolbar is installed first. When a bundle is present, the click below replaces
        // it with the save and discard bar.
        act.getToolbar().setCustomView(SosHelper.buildToolbarWithLabel(act,"User Details","Edit",editClickListener));
        if(bundle!=null) {// a bundle is passed back after an address was picked; reopen in edit mode
            editClickListener.onClick(new View(act));
        }
        String homeAddress = home.getAddress();
        String officeAddress = office.getAddress();
        
        ((LatoTextView)view.findViewById(R.id.officeAddress)).setText(officeAddress);
        ((LatoTextView)view.findViewById(R.id.homeAddress)).setText(homeAddress);
        
        
        ((LatoTextView)view.findViewById(R.id.homeLeavingTimeText)).setText(formatStoredTime(home.getDepartureTime()));
        ((LatoTextView)view.findViewById(R.id.homeArrivalTimeText)).setText(formatStoredTime(home.getArrivalTime()));
        ((LatoTextView)view.findViewById(R.id.officeLeavingTimeText)).setText(formatStoredTime(office.getDepartureTime()));
        ((LatoTextView)view.findViewById(R.id.officeArrivalTimeText)).setText(formatStoredTime(office.getArrivalTime()));
        // The rows show a prompt only when all four times are empty. If any one is set, the empty
        // ones stay blank.
        if(Strings.isEmpty(home.getDepartureTime()) && 
                Strings.isEmpty(home.getArrivalTime()) &&
                Strings.isEmpty(office.getDepartureTime()) && 
                Strings.isEmpty(office.getArrivalTime())) {
            ((LatoTextView)view.findViewById(R.id.homeLeavingTimeText)).setText("Click to choose time");
            ((LatoTextView)view.findViewById(R.id.homeArrivalTimeText)).setText("Click to choose time");
            ((LatoTextView)view.findViewById(R.id.officeLeavingTimeText)).setText("Click to choose time");
            ((LatoTextView)view.findViewById(R.id.officeArrivalTimeText)).setText("Click to choose time");
        }
        
        // A null day string is treated as empty, which leaves every box unchecked.
        String daysName = Defaults.orEmpty(workingDays.getName());
        
        LinearLayout linear = (LinearLayout)view.findViewById(R.id.workingDaysLayout);
        for(int i=0; i<linear.getChildCount();i++) {
            // A child whose id matches none of the seven cases keeps the starting value 1 and is
            // checked as if it were Sunday.
            int day = 1;
            CheckBox cbox = (CheckBox) linear.getChildAt(i);
            switch(cbox.getId()) {
                case R.id.sun :
                    day = 1;
                    break;
                    
                case R.id.mon :
                    day = 2;
                    break;
                    
                case R.id.tue :
                    day = 3;
                    break;
                    
                case R.id.wed :
                    day = 4;
                    break;
                    
                case R.id.thr :
                    day = 5;
                    break;
                    
                case R.id.fri :
                    day = 6;
                    break;
                    
                case R.id.sat :
                    day = 7;
                    break;                  
                        
                default:
                    break;
            }
            setDayChecked(cbox, daysName, day);
        } 

        
        return view;
    }       
}
