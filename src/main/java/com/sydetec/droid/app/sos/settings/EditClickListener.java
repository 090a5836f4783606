/*
 * Switches the user details screen from read-only to edit mode when Edit is tapped. It swaps the
 * toolbar for a save/discard bar, enables the working-day check boxes and the two address fields,
 * and attaches time-picker listeners to the four time rows. Every listener it creates receives the
 * same home, office and working-days objects. Values chosen in the time picker or on the address
 * screen therefore end up in the objects SaveClickListener later persists.
 */
package com.sydetec.droid.app.sos.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.soconfig.ConfigBundle;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.widgets.LatoEditText;
import com.sydetec.droid.common.widgets.LatoTextView;
import com.sydetec.sos.vsafe.R;
import com.sydetec.tracking.model.TrackingConfig;
import com.sydetec.tracking.model.TrackingDays;

class EditClickListener extends ClickHandler {
    /**
     * The three model objects are passed by reference to every listener created below, so all of
     * them edit the same instances.
     */
    private final TrackingConfig officeAddress;
    private final TrackingConfig homeAddress;
    private final ScrollView screen;
    private final TrackingDays workingDays;
    private final UserDetailsScreen userDetails;
    private final String title;

    EditClickListener(SosActivity act,ScrollView screen,UserDetailsScreen userDetails,String title,TrackingConfig homeAddress,TrackingConfig officeAddress,TrackingDays workingDays){
        super(act,AnalyticsEvent.CLICK_EDIT_TRACKINGCONFIG);
        this.screen = screen;
        this.userDetails = userDetails;
        this.title = title;
        this.officeAddress = officeAddress;
        this.homeAddress = homeAddress;
        this.workingDays = workingDays;
    }

    @Override
    protected void performClick(View view) {
        SosActivity act = (SosActivity)activity;
        // Replaces the toolbar view that UserDetailsScreen set up, which held the Edit button,
        // with the save layout. The title and both buttons are then looked up inside this new
        // custom view.
        act.getToolbar().setCustomView(R.layout.actionbar_save);
        View customView = act.getToolbar().getCustomView();
        ((LatoTextView)customView.findViewById(R.id.actionBarEditText)).setText("Edit "+this.title);
        // Save receives the screen so it can read the address texts and day check boxes directly.
        customView.findViewById(R.id.actionBarSaveContainer).setOnClickListener(new SaveClickListener(act,this.screen,this.homeAddress,this.officeAddress,this.workingDays,userDetails));
        customView.findViewById(R.id.actionBarDiscardContainer).setOnClickListener(new DiscardClickListener(act,(LatoEditText)this.screen.findViewById(R.id.keyboardCloser)));
        
        LinearLayout linear = (LinearLayout)this.screen.findViewById(R.id.workingDaysLayout);
        
        // The day check boxes are only enabled here. Their checked state comes from createView and
        // is read back on save.
        linear.findViewById(R.id.sun).setEnabled(true);
        linear.findViewById(R.id.mon).setEnabled(true);
        linear.findViewById(R.id.tue).setEnabled(true);
        linear.findViewById(R.id.wed).setEnabled(true);
        linear.findViewById(R.id.thr).setEnabled(true);
        linear.findViewById(R.id.fri).setEnabled(true);
        linear.findViewById(R.id.sat).setEnabled(true);
        
        // The boolean selects departure (true) or arrival (false). Home leaving and office leaving
        // write departure times, and the two arrival rows write arrival times.
        this.screen.findViewById(R.id.homeLeavingTimeContainer).setOnClickListener(new TimePickClickListener(act,(LatoTextView)this.screen.findViewById(R.id.homeLeavingTimeText),this.userDetails, this.homeAddress,true));
        this.screen.findViewById(R.id.officeArrivalTimeContainer).setOnClickListener(new TimePickClickListener(act,(LatoTextView)this.screen.findViewById(R.id.officeArrivalTimeText),this.userDetails,this.officeAddress, false));
        this.screen.findViewById(R.id.officeLeavingTimeContainer).setOnClickListener(new TimePickClickListener(act,(LatoTextView)this.screen.findViewById(R.id.officeLeavingTimeText),this.userDetails,this.officeAddress,true));
        this.screen.findViewById(R.id.homeArrivalTimeContainer).setOnClickListener(new TimePickClickListener(act,(LatoTextView)this.screen.findViewById(R.id.homeArrivalTimeText),this.userDetails,this.homeAddress,false));
        // One bundle, ordered office, home, days, is shared by both address listeners.
        // UserDetailsScreen reads it back with getFirst as office and getSecond as home.
        ConfigBundle bundle = new ConfigBundle(this.officeAddress,this.homeAddress,this.workingDays);
        LatoTextView tv= (LatoTextView)this.screen.findViewById(R.id.homeAddress);
        tv.setEnabled(true);
        // Passing false selects the home address, true the office address.
        tv.setOnClickListener(new EnterAddressClickListener(act,bundle,this.screen,false,this.userDetails));
        LatoTextView officeView = (LatoTextView)this.screen.findViewById(R.id.officeAddress);
        officeView.setEnabled(true);
        officeView.setOnClickListener(new EnterAddressClickListener(act,bundle,this.screen,true,this.userDetails));
        
        ((LinearLayout)this.screen.findViewById(R.id.homeLeavingTimeContainer)).setClickable(true);
        ((LinearLayout)this.screen.findViewById(R.id.officeArrivalTimeContainer)).setClickable(true);
        ((LinearLayout)this.screen.findViewById(R.id.officeLeavingTimeContainer)).setClickable(true);
        ((LinearLayout)this.screen.findViewById(R.id.homeArrivalTimeContainer)).setClickable(true);     
         
    }
}
