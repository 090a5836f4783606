/*
 * Builds the drop-down menu on click. It inflates the menu layout, shows it anchored to the
 * clicked view, then wires each entry to an action that holds the same popup, so each entry can
 * dismiss the popup before acting. The buy entry is made visible and wired only while the license
 * is invalid.
 */
package com.sydetec.droid.app.sos.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.sos.settings.LicenseState;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.widgets.DropDownPopup;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.sos.vsafe.R;

public class DropDownMenuAction extends ClickHandler {
  public DropDownMenuAction(SosActivity activity) {
    super(activity);
  }
  @Override
  protected void performClick(View view) {
    View menuItems = AndroidUtils.inflateLayout(activity, R.layout.besafe_drop_down_layout);
    // The popup is shown before any listener is attached. The listeners go onto the inflated views
    // that the popup displays.
    PopupWindow popup = new DropDownPopup().showDropDown(activity, menuItems, view);
    LinearLayout sendFeedback = (LinearLayout)menuItems.findViewById(R.id.sendFeedback);
    sendFeedback.setOnClickListener(new FeedbackDropDownAction((SosActivity)activity, popup));
    LinearLayout help = (LinearLayout)menuItems.findViewById(R.id.help);
    help.setOnClickListener(new HelpDropDownAction((SosActivity)activity, popup));
    LinearLayout appOverview = (LinearLayout)menuItems.findViewById(R.id.appOverview);
    appOverview.setOnClickListener(new OverviewDropDownAction((SosActivity)activity, popup));
    LinearLayout buyNow = (LinearLayout)menuItems.findViewById(R.id.buy);
    LicenseState licenseState = LicenseState.getInstance();
    // The buy entry is only offered while no valid license exists
    if( !licenseState.isValid() ){
      // The separate view with id view is revealed together with the buy entry.
      menuItems.findViewById(R.id.view).setVisibility(View.VISIBLE);
      buyNow.setVisibility(View.VISIBLE);
      buyNow.setOnClickListener(new BuyNowDropDownAction((SosActivity)activity, popup));
    }
  }
}
