/*
 * Builds the settings screen: an info panel with alarm and license status, and below it a menu
 * list whose entries depend on test mode, the enterprise preference and the log flag. The same
 * three-way test picks the click listener, so the order built in buildMenuList must stay in step
 * with the positions each listener handles. Listeners call back into toggleProgressShown and
 * showLogDialog. Building the view also asks AppRater whether to show its prompt.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sydetec.droid.app.sos.actions.AppRater;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.TrackingFlags;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.config.AppConstants;
import com.sydetec.droid.common.intro.FeatureItem;
import com.sydetec.droid.common.adapters.FeatureItemAdapter;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.sos.settings.LicenseState;
import com.sydetec.droid.sos.settings.SosPrefs;
import com.sydetec.sos.vsafe.R;
import com.sydetec.util.Supplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class SettingsView extends SosDetailScreen {
  SettingsView(Screen parent, final String id, Supplier trackerSupplier){
    super(parent, id, false, trackerSupplier);
  }
  /**
   * Stores the inverse of the flag captured when the menu was built, then shows the settings
   * screen again. Because listeners keep the captured value, a second toggle is only correct once
   * the view has been rebuilt.
   */
  final void toggleProgressShown(SosActivity activity, boolean progressShown){
    TrackingManager.getPreferences().setShowSetupProgress(!progressShown);
    SosScreens.settingsScreen.showScreen(activity,null,null);
  }
  private View buildInfoView(SosActivity activity){
    // Same info layout as the reach-on-time screen; the menu list is later placed in its bottom
    // container.
    View infoView = activity.getLayoutInflater().inflate(R.layout.sos_info_layout,null);
    LinearLayout infoBottomTextLayout = (LinearLayout)infoView.findViewById(R.id.infoBottomTextLayout);
    infoBottomTextLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    TextView info1Text = (TextView)infoView.findViewById(R.id.info1Text);
    TextView info2Text = (TextView)infoView.findViewById(R.id.info2Text);
    LinearLayout info3Layout = (LinearLayout)infoView.findViewById(R.id.info3);
    // The third info line is hidden, so only alarm status and license details are shown.
    info3Layout.setVisibility(View.GONE);
    if ( SosPrefs.getInstance().isPressPowerToAlarmEnabled() ){
      info1Text.setText("Alarm is enabled");
    } else {
      info1Text.setText("Alarm is disabled");
    }
    // License key and expiry date share one line, with the expiry formatted by the app's short
    // date format.
    info2Text.setText("License : "+LicenseState.getInstance().getLicenseKey()+", Expires : "+AppConstants.createShortDateFormat().format(LicenseState.getInstance().getLicensedExpiry()));
    return infoView;
  }
  private FeatureItemAdapter buildMenuList(SosActivity activity){
    FeatureItem progressItem = new FeatureItem("#427DFF", "SHOW SETUP PROGRESS",-1,true,TrackingManager.getPreferences().isProgressShown());
    FeatureItem controlRoomItem = new FeatureItem("#E27A85", "SET CONTROL ROOM NUMBER",-1);
    FeatureItem userDetailsItem = new FeatureItem("#4F2412", "USER DETAILS",-1);
    FeatureItem userProfileItem = new FeatureItem("#4F2412", "USER PROFILE",-1);
    FeatureItem reachOnTimeItem = new FeatureItem("#FF0000", "REACH ON TIME",R.drawable.active_button);
    FeatureItem aboutUsItem = new FeatureItem("#FFB03E", "ABOUT US",-1);
    FeatureItem logItem = new FeatureItem("#B51E3C", "VIEW SOS LOG",-1);
    FeatureItem uploadItem = new FeatureItem("#FF6600", "UPLOAD NOW",-1);
    FeatureItem alarmSettingsItem = new FeatureItem("#A341A9", "ALARM SETTINGS",-1);

    List<FeatureItem> items = new ArrayList<FeatureItem>();
    // Default menu. Test mode and enterprise each replace it entirely, and test mode is checked
    // first, so it wins when both apply.
    items.addAll(Arrays.asList(progressItem,reachOnTimeItem,aboutUsItem,uploadItem));

    if ( TrackingFlags.testMode ){
      items.clear();
      items.addAll(Arrays.asList(progressItem,controlRoomItem,userProfileItem,reachOnTimeItem,aboutUsItem,uploadItem));
    } else if ( TrackingManager.getPreferences().isEnterprise() ){
      items.clear();
      items.addAll(Arrays.asList(progressItem,userDetailsItem,reachOnTimeItem,aboutUsItem,uploadItem));
    }
    // Alarm settings and then the log item are always appended last: alarm settings is at 4 by
    // default, 5 in enterprise and 6 in test mode, and the log item follows it.
    items.add(alarmSettingsItem);
    // The log item is added only when logging is enabled; without it the menu ends at alarm
    // settings.
    if ( TrackingManager.getPreferences().isLogEnabled() ){
      items.add(logItem);
    }
    FeatureItemAdapter adapter = new FeatureItemAdapter(activity,items);
    return adapter;
  }
  final void showLogDialog(SosActivity activity){
    DialogBuilder b = new DialogBuilder(activity);
    // The whole log text is shown as the dialog title, and the OK button has no listener.
    String logs = SosHelper.readLogs();
    b.setMessage("Log").
      setTitle(logs).
      setFirstButton("OK",null).
      show();
  }

  @Override
  protected View createView(Activity activity, Object parms, Boolean justLoad) {
    return buildSettingsView((SosActivity)activity,(Void)parms,justLoad);
  }
  protected View buildSettingsView(SosActivity myself, Void parms, Boolean justLoad){
    View infoView = buildInfoView(myself);
    FeatureItemAdapter menuList = buildMenuList(myself);

    ListView lv = (ListView)myself.getLayoutInflater().inflate(R.layout.standard_list_view,null);
    LinearLayout bottomViewContainer = (LinearLayout)infoView.findViewById(R.id.bottomViewContainer);
    bottomViewContainer.setVisibility(View.VISIBLE);
    bottomViewContainer.addView(lv);
    lv.setAdapter(menuList);
    // Read once here and handed to the listener, which toggleProgressShown later inverts.
    boolean progressShown = TrackingManager.getPreferences().isProgressShown();
    // each menu variant gets the listener matching its item positions
    if ( TrackingFlags.testMode ){
      lv.setOnItemClickListener(new PoliceSettingsItemClickListener(myself,progressShown,this));
    } else if ( TrackingManager.getPreferences().isEnterprise() ){
      lv.setOnItemClickListener(new EnterpriseSettingsItemClickListener(myself,progressShown,this));
    } else {
      lv.setOnItemClickListener(new DefaultSettingsItemClickListener(myself,progressShown,this));
    }
    // On the VSafe build the scroll view's parent gets the VSafe background.
    if ( SosHelper.isVSafe() ){
      View infoScrollView = infoView.findViewById(R.id.infoScrollView);
      ViewGroup viewParent = (ViewGroup)infoScrollView.getParent();
      viewParent.setBackgroundResource(R.drawable.vsafe_bkg);
    }
    // Called on every build of this screen; whether a rater prompt appears is decided inside
    // AppRater.
    AppRater.getInstance().maybeShowRater(myself);
    return infoView;
  }
}
