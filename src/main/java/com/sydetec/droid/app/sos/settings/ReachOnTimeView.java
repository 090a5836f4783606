/*
 * Builds the reach-on-time screen: an info panel summarising walk contacts and saved destinations,
 * with a two-item menu list placed in its bottom container. The first menu item shows whether
 * reach on time is enabled in ReachOnTimePrefs, and the second leads to the destinations screen.
 * ReachOnTimeItemClickListener maps those two positions to actions. Building the view also clears
 * the settings-viewed flag in the tracking preferences, and on the VSafe build the info panel's
 * background is replaced.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sydetec.droid.app.sos.actions.EmergencyContactsManager;
import com.sydetec.droid.app.sos.actions.PoiManager;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.intro.FeatureItem;
import com.sydetec.droid.common.adapters.FeatureItemAdapter;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.sos.settings.ReachOnTimePrefs;
import com.sydetec.sos.vsafe.R;
import com.sydetec.util.Supplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReachOnTimeView extends SosDetailScreen {
  ReachOnTimeView(Screen parent, final String id, Supplier trackerSupplier){
    super(parent, id, false, trackerSupplier);
  }
  private View buildInfoView(SosActivity myself){
    View infoView = myself.getLayoutInflater().inflate(R.layout.sos_info_layout,null);
    LinearLayout infoBottomTextLayout = (LinearLayout)infoView.findViewById(R.id.infoBottomTextLayout);
    // Widened to the parent's width; the params object comes from the inflated layout and is
    // edited in place.
    infoBottomTextLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    TextView info1Text = (TextView)infoView.findViewById(R.id.info1Text);
    TextView info2Text = (TextView)infoView.findViewById(R.id.info2Text);
    TextView info3Text = (TextView)infoView.findViewById(R.id.info3Text);
    int contactCount = EmergencyContactsManager.getInstance().getWalkContactCount();

    info1Text.setText("Notify your emergency contacts if you don't reach your destination within expected time.");
    // The contact count is formatted into info2Text by SosHelper rather than here.
    SosHelper.showContactCount(myself,info2Text,contactCount);

    int poiCount = PoiManager.getInstance().countPois();
    String eta = null;
    // Example: 0 gives the red no-destinations notice, 1 gives "1 destination added", and 3 gives
    // "3 destinations have been added". Red is only set in the zero case.
    if ( poiCount == 0 ){
      eta = "No destinations have been added yet.";
      info3Text.setText(eta);
      info3Text.setTextColor(Color.RED);
    } else if ( poiCount == 1 ){
      eta = poiCount+" destination added";
    } else {
      eta = poiCount+" destinations have been added";
    }
    info3Text.setText(eta);
    return infoView;
  }
  private FeatureItemAdapter buildDestinationList(SosActivity myself){
    boolean isRunning = ReachOnTimePrefs.create().isEnabled();
    // Both variants carry the enabled flag as the item's last argument; only the label differs
    // between them.
    FeatureItem reachOnTime = new FeatureItem("#37B45A", "REACH ON TIME DISABLED",-1,true,isRunning);
    if ( isRunning ){
      reachOnTime = new FeatureItem("#37B45A", "REACH ON TIME ENABLED",-1,true,isRunning);
    }
    FeatureItem destinationScreen = new FeatureItem("#4F2412", "DESTINATIONS",R.drawable.active_button);
    List<FeatureItem> items = new ArrayList<FeatureItem>();
    // Order matters: position 0 is the toggle and position 1 the destinations entry, as
    // ReachOnTimeItemClickListener expects.
    items.addAll(Arrays.asList(reachOnTime,destinationScreen));
    FeatureItemAdapter adapter = new FeatureItemAdapter(myself,items);
    return adapter;
  }
  @Override
  protected View createView(Activity activity, Object parms, Boolean justLoad) {
    return buildReachOnTimeView((SosActivity)activity,(Void)parms,justLoad);
  }
  protected View buildReachOnTimeView(SosActivity myself, Void parms, Boolean justLoad){
    View infoView = buildInfoView(myself);
    FeatureItemAdapter destinationList = buildDestinationList(myself);

    TrackingManager.getPreferences().setSettingsViewed(false);
    ListView lv = (ListView)myself.getLayoutInflater().inflate(R.layout.standard_list_view,null);
    LinearLayout bottomViewContainer = (LinearLayout)infoView.findViewById(R.id.bottomViewContainer);
    bottomViewContainer.setVisibility(View.VISIBLE);
    // The list is nested inside the info layout, so the info view, not the list, is what the
    // screen returns.
    bottomViewContainer.addView(lv);
    lv.setAdapter(destinationList);
    lv.setOnItemClickListener(new ReachOnTimeItemClickListener(myself));
    if ( SosHelper.isVSafe() ){
      View infoScrollView = infoView.findViewById(R.id.infoScrollView);
      // The background is set on the scroll view's parent, which encloses the scrolling content.
      ViewGroup viewParent = (ViewGroup)infoScrollView.getParent();
      viewParent.setBackgroundResource(R.drawable.vsafe_bkg);
    }
    return infoView;
  }
}
