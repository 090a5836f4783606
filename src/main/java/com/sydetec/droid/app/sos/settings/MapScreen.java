/*
 * Builds the map screen: a DrawerLayout holding the map layout and a left drawer filled with an
 * AccordionFragment, plus an action-bar title with a drawer icon and a point-of-interest spinner.
 * When Google Play Services is available, it also creates a LocationSharingMap controller.
 * buildView stores the drawer views on the activity so DrawerToggleClickListener can toggle them.
 * Spinner picks go through OverlayOptionsItemSelectedListener to handleOptionSelected, but because
 * canShowOptions returns false, those picks change nothing. The fields stay null until buildView
 * runs.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.SupportMapFragment;
import com.sydetec.util.ListUtils;
import com.sydetec.util.Supplier;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.app.sos.providers.MapInfoProvider;
import com.sydetec.droid.app.sos.ui.AccordionFragment;
import com.sydetec.droid.app.sos.ui.CenterPoiSpinnerAdapter;
import com.sydetec.droid.common.location.LocationSharingMap;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.model.MenuItem;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.DialogUtils;
import com.sydetec.sos.vsafe.R;

import java.util.Set;

public class MapScreen extends SosDetailScreen {
	
	/**
	 * Null until buildView finds Play Services available; after a failed check it stays null.
	 */
	public LocationSharingMap mapController;
	private AccordionFragment sideMenuFragment;
	

	private CenterPoiSpinnerAdapter optionsAdapter;
	
	MapScreen(Screen parent, String title, Supplier trackerSupplier) {
		super(parent,title,false,trackerSupplier);
	}

	/**
	 * Picks the VSafe or SOS toggle with the matching content-description string. Both classes
	 * receive the same DrawerLayout twice: once for the base toggle and once for their own slide
	 * handling.
	 */
	private ActionBarDrawerToggle createDrawerToggle(SosActivity activity,DrawerLayout mDrawerLayout) {
		return SosHelper.isVSafe() ? 
				new VSafeDrawerToggle(this,activity,mDrawerLayout,R.drawable.ic_launcher,R.string.vsafe,mDrawerLayout):
				new SosDrawerToggle(this,activity,mDrawerLayout,R.drawable.ic_launcher,R.string.sos,mDrawerLayout);
	}

	/**
	 * Since canShowOptions returns false, this returns without effect. Past that check, any
	 * position other than 5 or 6 records the option and moves the spinner to 6 for option 3, else
	 * to 5; position 5 refreshes the markers for the selected options.
	 */
	void handleOptionSelected(int option, SosActivity activity) {
		if (canShowOptions(activity) && spinner.getSelectedItemPosition()!=6) {
			if (spinner.getSelectedItemPosition()!=5) {
				optionsAdapter.getSelection(option);
				if (option==3)
					spinner.setSelection(6);
				else
					spinner.setSelection(5);
			}
			else {
				Set<Integer> selectedOptions = optionsAdapter.getSelection(option);
				refreshMapMarkers(activity,selectedOptions);
			}
		}
	}

	private void refreshMapMarkers(SosActivity activity,Set<Integer> selectedOptions) {
		// The user's location is shown on every call; side-menu locations load only for a
		// non-empty selection once a location is known.
		mapController.showMyLocation();
		if (!selectedOptions.isEmpty() && canShowOptions(activity) && sideMenuFragment != null) {
			if (mapController.getLocation() != null) {
				sideMenuFragment.loadLocations(mapController.getLocation(), false);
			}
		}
	}

	// the map options are currently always disabled
	private boolean canShowOptions(SosActivity activity) {
		return false;
	}

	private CenterPoiSpinnerAdapter createOptionsAdapter(SosActivity activity) {
		MenuItem poi1 = new MenuItem(R.drawable.police,   "Show Police",    true,  0);
		MenuItem poi2 = new MenuItem(R.drawable.hospital, "Show Hospitals", true,  1);
		MenuItem poi3 = new MenuItem(R.drawable.incident_icon, "Show Alarms",   false, 2);
		MenuItem poi8 = new MenuItem(R.drawable.center_on_icon, "Center At",    false, 3);
		// Only the police and hospital items go into the adapter, at indices 0 and 1.
		return new CenterPoiSpinnerAdapter(ListUtils.asList(poi1,poi2),activity);
	}
	
	@Override
	protected View createView(Activity activity_, Object unused, Boolean nowOrLater) {
		return buildView((SosActivity)activity_, (Void)unused, nowOrLater);
	}
	
	protected View buildView(SosActivity activity, Void unused, Boolean nowOrLater) {
		// The map layout is inflated separately and added to the drawer layout's container view.
		View _view = AndroidUtils.inflateLayout(activity, R.layout.drawer_layout);
		LinearLayout mapLayout = (LinearLayout) AndroidUtils
				.inflateLayout(activity, R.layout.map_view);
		LinearLayout mapFrame = (LinearLayout) _view.findViewById(R.id.container);
		mapFrame.addView(mapLayout);
		final DrawerLayout mDrawerLayout = (DrawerLayout) _view.findViewById(R.id.drawer_layout);
		// Stored on the activity so DrawerToggleClickListener can find them later; both must be
		// set before mDrawer is read back on the next line.
		activity.setDrawerLayout(mDrawerLayout);
		activity.setLeftDrawer((FrameLayout) _view.findViewById(R.id.left_drawer));
		FrameLayout mDrawer = activity.getLeftDrawer();
		mDrawerLayout.setDrawerListener(createDrawerToggle(activity,mDrawerLayout));
		// The display width is converted from pixels to dp. At 240 dp or less, the drawer gets new
		// params whose width is that computed value and whose height fills the parent.
		int width = AndroidUtils.getDisplayWidth(activity);
		int dpWidth = DialogUtils.pxToDp(activity,width);
		if (dpWidth <= 240) {
			DrawerLayout.LayoutParams params = new DrawerLayout.LayoutParams(dpWidth,ViewGroup.LayoutParams.MATCH_PARENT);
			mDrawer.setLayoutParams(params);
		}
		// Unlocked lets the user open and close the drawer by swiping as well as through the icon.
		mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
		View titleView =  AndroidUtils.inflateLayout(activity, R.layout.spinner_layout);
		((ImageView)titleView.findViewById(R.id.titleLeftIcon)).setImageResource(UiConfigKey.DrawerIcon.readInt(activity));
		ActionBar.LayoutParams params = new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
		params.gravity = Gravity.RIGHT;
		// If the inflated title view already had a parent, that parent's children are cleared
		// before the view becomes the action bar's custom view, aligned right by params.
		ViewGroup oldParent = (ViewGroup)titleView.getParent();
		if (oldParent != null) {
			oldParent.removeAllViews();
		}
		activity.getSupportActionBar().setCustomView(titleView, params);
		optionsAdapter = createOptionsAdapter(activity);
		// spinner is an inherited field; the listener is attached before the initial selection of
		// position 5.
		spinner = (Spinner) titleView.findViewById(R.id.spinnerLayoutSpinner);
		spinner.setAdapter(optionsAdapter);
		spinner.setOnItemSelectedListener(new OverlayOptionsItemSelectedListener(activity, this));
		spinner.setSelection(5);
		// Tapping the left icon opens or closes the drawer.
		titleView.findViewById(R.id.spinnerLeftIconContainer).setOnClickListener(new DrawerToggleClickListener(activity));
		
		// set up sliding menu
		sideMenuFragment = new AccordionFragment();
		// The accordion fragment replaces whatever the left drawer held; commit schedules the
		// transaction rather than running it at once.
		FragmentTransaction trans = activity.getSupportFragmentManager()
				.beginTransaction();
		trans.replace(R.id.left_drawer, sideMenuFragment);
		trans.commit();
		int success = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
		// On failure, the Play Services error dialog is shown with request code 11 and no map
		// controller is created.
		if (success != ConnectionResult.SUCCESS) {
			GooglePlayServicesUtil.getErrorDialog(success, activity, 11).show();
		} else {
			// The map fragment is looked up by its id in the activity's fragment manager and
			// attached to a new controller, and the boolean result of the attach is logged.
			SupportMapFragment mapFrag = (SupportMapFragment) activity
					.getSupportFragmentManager().findFragmentById(R.id.map);
			mapController = new LocationSharingMap(new MapInfoProvider(activity));
			boolean status = mapController.attachMapFragment(mapFrag);
			getLogger().info("map started status - " + status);
		}
		return _view;
	}

	public AccordionFragment getSideMenuFragment() {
		return sideMenuFragment;
	}

	public CenterPoiSpinnerAdapter getOptionsAdapter() {
		return optionsAdapter;
	}


}
