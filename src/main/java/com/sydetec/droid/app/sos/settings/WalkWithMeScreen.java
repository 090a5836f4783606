/*
 * Detail screen for Walk With Me, created with false for isInteractive. createView inflates an
 * info layout that describes the feature using the stored frequency, distance and walk contact
 * count. It then adds a two-row list to the layout's bottom container: a toggle whose label
 * follows WalkWithMePrefs, and a SETTINGS row. WalkWithMeClickListener handles taps on those rows.
 * The header and screen switching come from SosDetailScreen.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sydetec.util.Supplier;
import com.sydetec.droid.app.sos.actions.EmergencyContactsManager;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.adapters.FeatureItemAdapter;
import com.sydetec.droid.common.intro.FeatureItem;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.sos.settings.WalkWithMePrefs;
import com.sydetec.sos.vsafe.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WalkWithMeScreen extends SosDetailScreen {

	WalkWithMeScreen(Screen parent, String title,
			Supplier eventSupplier) {
		super(parent, title, false, eventSupplier);
	}

	@Override
	protected View createView(Activity activity, Object arg1, Boolean arg2) {
		// arg1 is cast to Void, so only null passes; any other object throws ClassCastException.
		return createWalkView((SosActivity)activity,(Void)arg1, arg2);
	}
	
	protected View createWalkView(SosActivity sosActivity,Void discardValue2,Boolean discardValue3){
		
		View rootView = buildInfoView(sosActivity);
		FeatureItemAdapter adapter = buildSettingsList(sosActivity);
		
		// The list is inflated with a null parent and then added to the bottom container, which is
		// made visible because it holds the rows.
		ListView subcheckListView = (ListView) sosActivity.getLayoutInflater().inflate(R.layout.standard_list_view, null);
		LinearLayout bottomSection = (LinearLayout) rootView.findViewById(R.id.bottomViewContainer);
		bottomSection.setVisibility(View.VISIBLE);
		bottomSection.addView(subcheckListView);
		subcheckListView.setAdapter(adapter);
		// The listener acts by row index, so buildSettingsList must keep the toggle first and
		// SETTINGS second.
		subcheckListView.setOnItemClickListener(new WalkWithMeClickListener(sosActivity, this));
		
		if(SosHelper.isVSafe()){
    		ViewGroup bkg = (ViewGroup)rootView.findViewById(R.id.infoScrollView).getParent();
    		bkg.setBackgroundResource(R.drawable.vsafe_bkg);
    	}
		
		return rootView;
	}

	private FeatureItemAdapter buildSettingsList(final SosActivity sosActivity) {
		boolean isEnabled = WalkWithMePrefs.getInstance().isEnabled();
		// Both labels use the same colour and pass the stored flag as the toggle state; only the
		// text changes.
		FeatureItem featureItem = isEnabled
				? new FeatureItem("#37B45A","WALK WITH ME ENABLED",-1,true,isEnabled)
				: new FeatureItem("#37B45A","WALK WITH ME DISABLED",-1,true,isEnabled);
		
		// This row passes the active_button drawable where the toggle row passes -1.
		FeatureItem featureItem2active =  new FeatureItem("#4F2412","SETTINGS",R.drawable.active_button);
		
		List<FeatureItem> ls = new ArrayList<FeatureItem>();
		ls.addAll(Arrays.asList(featureItem,featureItem2active));
		return new FeatureItemAdapter(sosActivity,ls);
	}

	private View buildInfoView(final SosActivity sosActivity) {
		View rootView  = sosActivity.getLayoutInflater().inflate(R.layout.sos_info_layout, null);
		LinearLayout lll = (LinearLayout)rootView.findViewById(R.id.infoBottomTextLayout);
		ViewGroup.LayoutParams itemLayoutParams = lll.getLayoutParams();
		// Widens the bottom text layout to the full parent width by editing its params in place.
		itemLayoutParams.width = LinearLayout.LayoutParams.FILL_PARENT;
		
		TextView info1 = (TextView)rootView.findViewById(R.id.info1Text);
	    TextView info2 = (TextView)rootView.findViewById(R.id.info2Text);
	    TextView info3 = (TextView)rootView.findViewById(R.id.info3Text);
        info1.setText("Use this feature if you want to automatically inform your emergency contacts when you travel.");
        // The labels of the stored frequency and distance are inserted, so the text follows the
        // current configuration each time the view is built.
        info2.setText("Sends your location every "+WalkWithMePrefs.getInstance().getFrequency().label+", if your location changes by "+WalkWithMePrefs.getInstance().getDistance().label+".");
        int contactCount = EmergencyContactsManager.getInstance().getWalkContactCount();
        // This screen reports the walk contact count, not the total emergency contact count.
        SosHelper.showContactCount(sosActivity, info3, contactCount);
		return rootView;
	}		
}
