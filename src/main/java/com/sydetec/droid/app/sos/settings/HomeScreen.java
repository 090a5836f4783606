/*
 * Builds the home dashboard: a toolbar titled from UiConfigKey.Title, a grid of feature tiles each
 * wired to its own click action, and an info panel. The panel shows the contact count, the
 * power-button alarm state, a license line and setup progress. buildView inflates one of two grid
 * layouts, lifts the grid's ScrollView out of its root and wires the tiles. attachInfoPanel then
 * nests that ScrollView inside the inflated info layout and fills in the status text, and the info
 * layout, with the grid inside, is the view returned. Status values come from TrackingManager,
 * EmergencyContactsManager, SosPrefs, LicenseState, WalkWithMePrefs and ReachOnTimePrefs.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sydetec.util.Strings;
import com.sydetec.util.Supplier;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.config.AppConstants;
import com.sydetec.droid.app.sos.actions.EmergencyContactsManager;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.app.sos.ui.AddContactsAction;
import com.sydetec.droid.app.sos.ui.AlarmLayoutAction;
import com.sydetec.droid.app.sos.ui.BuyNowLayoutAction;
import com.sydetec.droid.app.sos.ui.DropDownMenuAction;
import com.sydetec.droid.app.sos.ui.MapLayoutAction;
import com.sydetec.droid.app.sos.ui.NearbyAction;
import com.sydetec.droid.app.sos.ui.NearbyHospitalsAction;
import com.sydetec.droid.app.sos.ui.NearbyPoliceAction;
import com.sydetec.droid.app.sos.ui.ReachOnTimeAction;
import com.sydetec.droid.app.sos.ui.SendAlarmAction;
import com.sydetec.droid.app.sos.ui.SettingsLayoutAction;
import com.sydetec.droid.app.sos.ui.WalkLayoutClickListener;
import com.sydetec.droid.common.intro.AppOverviewHelper;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.sos.settings.LicenseState;
import com.sydetec.droid.sos.settings.ReachOnTimePrefs;
import com.sydetec.droid.sos.settings.SosPrefs;
import com.sydetec.droid.sos.settings.WalkWithMePrefs;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.DialogUtils;
import com.sydetec.droid.support.ScreenSize;
import com.sydetec.sos.vsafe.R;

class HomeScreen extends SosDetailScreen {
	
	HomeScreen(Screen parent, String title, Supplier trackerSupplier) {
		super(parent,title,false,trackerSupplier);
	}
	
	/**
	 * The infoPanel argument receives the grid ScrollView from buildView, and view is the info
	 * layout it is placed into.
	 */
	private void attachInfoPanel(SosActivity activity,ScrollView infoPanel,View view) {
		// Each build clears the info-panel-shown preference.
		TrackingManager.getPreferences().setInfoPanelShown(false);
		// With the Small text-size setting, the grid goes into the inner container, which is shown
		// while the outer bottom container is hidden; otherwise it goes into the outer bottom
		// container.
		if (DialogUtils.getTextSizeSetting(activity) == ScreenSize.Small) {
			((ViewGroup)view.findViewById(R.id.innerBottomViewContainer)).addView(infoPanel);
			view.findViewById(R.id.innerBottomViewContainer).setVisibility(View.VISIBLE);
			view.findViewById(R.id.bottomViewContainer).setVisibility(View.GONE);
		}
		else {
			((ViewGroup)view.findViewById(R.id.bottomViewContainer)).addView(infoPanel);
		}
		TextView topLine    = (TextView)view.findViewById(R.id.info1Text);
		TextView bottomLine = (TextView)view.findViewById(R.id.info2Text);
		TextView bottomLine2 = (TextView)view.findViewById(R.id.info3Text);
		view.findViewById(R.id.infoBottomImageLayout).setVisibility(View.VISIBLE);
		ImageView statusLightImage = (ImageView)view.findViewById(R.id.statusLightImage);
		boolean isSetupInProgress = TrackingManager.getPreferences().isSetupInProgress();
		// This count drives both the top line and the status light below.
		int walkContactCount = EmergencyContactsManager.getInstance().getContactCount();
		SosHelper.showContactCount(activity,topLine,walkContactCount);
		boolean isPowerButtonEnabled = SosPrefs.getInstance().isPressPowerToAlarmEnabled();
		// The license checks run in order, and each later match overwrites the message. Example: a
		// full license with a positive expiry gives the expiry-date line, unless it is also
		// expired after trying premium or is an enterprise key; both of those cases blank it.
		String trialMessage = "This is base version, please try premium for more features.";
		LicenseState licState = LicenseState.getInstance();
		Long expiry = licState.getLicensedExpiry(); 
		if (licState.hasTriedPro() && expiry>0) trialMessage = "";
		if (licState.isFullLicense() && expiry>0) trialMessage = "License expires on " + AppConstants.createShortDateFormat().format(expiry);
		if (licState.isExpired() && licState.hasTriedPro()) trialMessage = "";
		if (licState.isEnterpriseKey()) trialMessage = "";
		// An empty message leaves info3Text as the layout defines it, and frees that line for the
		// walk and reach-on-time status below.
		boolean trialMessageEmpty = Strings.isEmpty(trialMessage);
		if (!trialMessageEmpty)
			bottomLine2.setText(trialMessage);
		// Before setup is done, three feature states are listed. If the third line is free, they
		// are split over two lines; otherwise all three share the second line so the license
		// message keeps the third.
		if (!SosHelper.isSetupDone()) {
			boolean isNearbyEnabled = WalkWithMePrefs.getInstance().isEnabled();
			boolean isReachOnTimeEnabled = ReachOnTimePrefs.create().isEnabled();
			String powerLine = "Power Button " + Strings.enabledText(isPowerButtonEnabled);
			String walkLine = "Walk with me " + Strings.enabledText(isNearbyEnabled);
			String reachOnTimeLine = "Reach on time " + Strings.enabledText(isReachOnTimeEnabled); 
			if (trialMessageEmpty) {
				bottomLine.setText(powerLine);
				bottomLine2.setText(Strings.joinNonEmpty("\n", walkLine, reachOnTimeLine));
			} else {
				bottomLine.setText(Strings.joinNonEmpty("\n", powerLine, walkLine, reachOnTimeLine));
			}
			if (!isPowerButtonEnabled) bottomLine.setTextColor(Color.RED);
		}
		else {
			if (isPowerButtonEnabled)
				bottomLine.setText("Power Button Enabled");
			else {
				bottomLine.setText("Power Button Disabled");
				bottomLine.setTextColor(Color.RED);
			}
		}
		// The light is green only with at least one contact and the power-button alarm on; for
		// example, three contacts with the power button off still shows red.
		if (walkContactCount != 0 && isPowerButtonEnabled) {
			statusLightImage.setImageResource(R.drawable.setup_green);
		}
		else {
			statusLightImage.setImageResource(R.drawable.setup_red);
		}
		statusLightImage.setVisibility(View.VISIBLE);
		// While setup is in progress, the bar and text show the percentage, so 40 gives "40 %
		// setup complete". At exactly 100, the text becomes the configured title followed by "is
		// protecting you".
		int progress = TrackingManager.getPreferences().getSetupProgress();
		if (isSetupInProgress) {
			view.findViewById(R.id.progressLayout).setVisibility(View.VISIBLE);
			((ProgressBar)view.findViewById(R.id.progressBar1)).setProgress(progress);
			((TextView)view.findViewById(R.id.progressText)).setText(progress + " % setup complete");
			if (progress == 100)
				((TextView)view.findViewById(R.id.progressText)).setText(UiConfigKey.Title.readString(activity) + " is protecting you");
		}
		else {
			// Outside setup, the progress area and top padding are hidden; the null checks let
			// layout variants that lack these views pass through.
			if (view.findViewById(R.id.bottomView)!=null) {
				view.findViewById(R.id.bottomView).setVisibility(View.GONE);
			}
			if (view.findViewById(R.id.infoTopPadding)!=null) {
				view.findViewById(R.id.infoTopPadding).setVisibility(View.GONE);
			}
		}
	}
	
	private View createInfoView(SosActivity activity) {
		View infoPanel;
		// Both branches inflate the same layout; the women-safety variant only adds white
		// backgrounds to the root and its scroll view.
		if (SosHelper.isWomenSafety()) {
			infoPanel = AndroidUtils.inflateLayout(activity, R.layout.sos_info_layout);
			infoPanel.setBackgroundColor(Color.WHITE);
			infoPanel.findViewById(R.id.infoScrollView).setBackgroundColor(Color.WHITE);
		}
		else {
			infoPanel = AndroidUtils.inflateLayout(activity, R.layout.sos_info_layout);
		}
		return infoPanel;
	}
	
	@Override
	protected View createView(Activity activity_, Object unused, Boolean nowOrLater) {
		return buildView((SosActivity)activity_, (Void)unused, nowOrLater);
	}
	
	protected View buildView(SosActivity activity, Void unused, Boolean nowOrLater) {
		// Keeps the keyboard's current state and pans the window instead of resizing it when the
		// keyboard appears.
		activity.getWindow().setSoftInputMode(
			    WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED |
			    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		// The custom toolbar fills the whole action bar width and height.
		ActionBar.LayoutParams params = new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
		View customNav = SosHelper.buildToolbar(activity, UiConfigKey.Title.readString(activity));
		activity.getSupportActionBar().setCustomView(customNav, params);
		ViewGroup grid;
		if (SosHelper.isWomenSafety()) 
			grid = (ViewGroup)AndroidUtils.inflateLayout(activity, R.layout.women_safety_home_grid);
		else 
			grid = (ViewGroup)AndroidUtils.inflateLayout(activity, R.layout.besafe_home_layout);
		// The grid layout must have its ScrollView as its first child. removeAllViews detaches it,
		// because a view that still has a parent cannot be added to another one, as
		// attachInfoPanel does.
		ScrollView gridScroll = (ScrollView)grid.getChildAt(0);
		grid.removeAllViews();
		gridScroll.findViewById(R.id.sendAlarmLayout).setOnClickListener(new SendAlarmAction(activity));
		// The walk tile gets a listener only before setup is done, carrying the current
		// walk-with-me setting.
		if (!SosHelper.isSetupDone()) {
			boolean walkEnabled = WalkWithMePrefs.getInstance().isEnabled();
			gridScroll.findViewById(R.id.walkLayout).setOnClickListener(new WalkLayoutClickListener(activity,walkEnabled));
		}
		((TextView)gridScroll.findViewById(R.id.alarmText)).setText("Alarm Options");
		gridScroll.findViewById(R.id.alarmLayout).setOnClickListener(new AlarmLayoutAction(activity));
		gridScroll.findViewById(R.id.contactLayout).setOnClickListener(new AddContactsAction(activity));
		gridScroll.findViewById(R.id.reachOnTimeLayout).setOnClickListener(new ReachOnTimeAction(activity));
		gridScroll.findViewById(R.id.mapLayout).setOnClickListener(new MapLayoutAction(activity));
		gridScroll.findViewById(R.id.settingsLayout).setOnClickListener(new SettingsLayoutAction(activity));
		// A pending walk alert swaps the nearby and buy-now row for the police and hospital row.
		if (SosHelper.isWalkAlertPending()) {
			gridScroll.findViewById(R.id.nearbyBuyNowRow).setVisibility(View.GONE);
			gridScroll.findViewById(R.id.policeHospitalRow).setVisibility(View.VISIBLE);
		}
		gridScroll.findViewById(R.id.buyNowLayout).setOnClickListener(new BuyNowLayoutAction(activity));
		gridScroll.findViewById(R.id.nearbyLayout).setOnClickListener(new NearbyAction(activity));
		gridScroll.findViewById(R.id.policeStationLayout).setOnClickListener(new NearbyPoliceAction(activity));
		gridScroll.findViewById(R.id.hospitalLayout).setOnClickListener(new NearbyHospitalsAction(activity));
		// Once the app overview reports setup, the inherited showResultDialog receives the
		// overflow icon and a DropDownMenuAction.
		if (AppOverviewHelper.getInstance().hasAppBeenSetup()) {
			showResultDialog(activity, R.drawable.ic_acboverflow_white, new DropDownMenuAction(activity));
		}
		View infoPanel = createInfoView(activity);
		// This must follow removeAllViews above: the detached grid is nested into the info layout,
		// which is then returned as the screen's root.
		attachInfoPanel(activity,gridScroll,infoPanel);
		((ImageView)gridScroll.findViewById(R.id.alarmImage)).setImageResource(R.drawable.send_alarm_white);
		return infoPanel;
	}

}
