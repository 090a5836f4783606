/*
 * Builds the nearby emergency services screen by reusing the info layout, with two heading lines
 * at the top and a three-row list in its bottom container. Taps on the rows go to
 * SettingsListItemClickListener, which maps positions 0, 1 and 2 to hospital, police station and
 * emergency-service searches. The row order here must therefore stay in step with that switch.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sydetec.util.Supplier;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.common.list.model.OptionItem;
import com.sydetec.droid.common.adapters.FeatureItemAdapter;
import com.sydetec.droid.common.intro.FeatureItem;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.sos.vsafe.R;

import java.util.Arrays;
import java.util.List;

public class NearbyServicesScreen extends SosDetailScreen {
	
	NearbyServicesScreen(Screen parent, String title, Supplier trackerSupplier) {
		super(parent,title,false,trackerSupplier);
	}
	
	private View createInfoView(SosActivity activity) {
		// The bottom text layout is stretched to the parent's width so the headings span the
		// screen, and the third info line is hidden.
		View mInnerViewMain = activity.getLayoutInflater().inflate(R.layout.sos_info_layout, null);
		((LinearLayout)mInnerViewMain.findViewById(R.id.infoBottomTextLayout)).getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
	    
		TextView topLine    = (TextView)mInnerViewMain.findViewById(R.id.info1Text);
	    TextView bottomLine = (TextView)mInnerViewMain.findViewById(R.id.info2Text);
	    LinearLayout info3Layout = (LinearLayout)mInnerViewMain.findViewById(R.id.info3);
	    topLine.setText("Access Nearby Emergency Services");
	    bottomLine.setText("This feature is only compatible with Google Maps");
	    info3Layout.setVisibility(View.GONE);
	    return mInnerViewMain;
	}

	private FeatureItemAdapter createServicesAdapter(SosActivity activity) {
		// Each row takes a hex colour string and a label; its place in the list becomes its click
		// position.
		FeatureItem item1 = new FeatureItem("#A341A9", "NEARBY HOSPITALS",-1);
		FeatureItem item2 = new FeatureItem("#37B45A", "NEARBY POLICE STATIONS",-1);
		FeatureItem item3 = new FeatureItem("#4F2412", "EMERGENCY SERVICES",-1);
		List<OptionItem> items = Arrays.asList(item1,item2,item3);
   	    return new FeatureItemAdapter(activity,items);
	}

	@Override
	protected View createView(Activity activity_, Object unused, Boolean nowOrLater) {
		return buildView((SosActivity)activity_, (Void)unused, nowOrLater);
	}
	
	protected View buildView(SosActivity activity, Void unused, Boolean nowOrLater) {
	    View mInnerViewMain = createInfoView(activity);
	    FeatureItemAdapter rowAdapter = createServicesAdapter(activity);
	    // The list is inflated without a parent and then added to the bottom container, which is
	    // made visible first.
	    ListView listView = (ListView)activity.getLayoutInflater().inflate(R.layout.standard_list_view, null);
	    LinearLayout bottomView = (LinearLayout)mInnerViewMain.findViewById(R.id.bottomViewContainer);
	    bottomView.setVisibility(View.VISIBLE);
	    bottomView.addView(listView);
	    listView.setAdapter(rowAdapter);
	    listView.setOnItemClickListener(new SettingsListItemClickListener(activity));
	    // The VSafe build sets its background on the parent of the info scroll view.
	    if (SosHelper.isVSafe()) {
	    	((ViewGroup)mInnerViewMain.findViewById(R.id.infoScrollView).getParent()).setBackgroundResource(R.drawable.vsafe_bkg);
	    }
	    return mInnerViewMain;
	}
	
}
