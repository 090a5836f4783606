/*
 * Side-drawer fragment whose list header holds a Refresh row and which loads nearby police and
 * hospital entries for a location. A tap on the header goes through DrawerCloseAction to
 * RefreshAction, which calls back into loadLocations. loadLocations starts a spinning animation
 * and shows a progress dialog with a cancel button. It then runs a PoliceHospitalLoader that is
 * given the fragment's container, the expandable list, the dialog and the fragment itself. The
 * superclass supplies the layout and refresh-image ids through the three small overrides.
 */
package com.sydetec.droid.app.sos.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.AnimationDrawable;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.eventslider.CancelRefreshListener;
import com.sydetec.droid.eventslider.DrawerCloseAction;
import com.sydetec.droid.eventslider.EventsFragment;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.sos.vsafe.R;

public class AccordionFragment extends EventsFragment {
	boolean firstLoad = true;

	/**
	 * The list, container and refresh-image ids that EventsFragment inflates and looks up.
	 */
	@Override protected int getListId()           { return R.layout.accordian_list; }
	@Override protected int getContainerId()      { return R.layout.slider_container; }
	@Override protected int getRefreshImageId() { return R.id.refreshImage; }
	
	@Override
	protected View createHeader(Activity activity) {
		return buildHeaderView((SosActivity)activity);
	}
	/**
	 * Inflates the header, labels it "Refresh" and sets the row's click listener: a
	 * DrawerCloseAction with the activity's drawer layout, wrapping a RefreshAction that points
	 * back at this fragment.
	 */
	protected View buildHeaderView(final SosActivity activity) {
		View headerView = activity.getLayoutInflater().inflate(R.layout.accordian_header_view, null);
		TextView text = (TextView)headerView.findViewById(R.id.textView1);
		text.setText("Refresh");
		View view = headerView.findViewById(R.id.refreshLayout);
		view.setOnClickListener(
			new DrawerCloseAction(
				activity, activity.getDrawerLayout(),
				new RefreshAction(activity,this)
			)
		);
		return headerView;
	}

	/**
	 * Does nothing when location is null, so callers can pass the map's current location without
	 * checking it.
	 */
	public void loadLocations(Location location, final boolean isRefresh) {
		if (location != null) {
			// The refresh icon in the container spins as the loading indicator.
			Animation anim = AnimationUtils.loadAnimation(activity, R.anim.progress_rotation);
			View refresh = container.findViewById(R.id.refreshImage);
			refresh.startAnimation(anim);

			// The progress dialog is created but not shown yet, because the same instance has to
			// be handed both to the loader and to the cancel listener.
			DialogBuilder builder = new DialogBuilder(activity);
			final View inflateLayout = AndroidUtils.inflateLayout(activity, R.layout.progress_layout);
			View progressImageView = inflateLayout.findViewById(R.id.progressImage);
			((AnimationDrawable) progressImageView.getBackground()).start();
			final AlertDialog alertDialog = builder
				.setCustomView(inflateLayout)
				.setCancelable(false)
				.create();
			// The loader gets the fragment as its listener, together with the container, the list
			// and the dialog it updates.
			final PoliceHospitalLoader policeProviderTask = new PoliceHospitalLoader((SosActivity)activity,container,expandableList,location,isRefresh,alertDialog,this);
			// Cancel gets the running task, the container and the dialog, so one tap can stop the
			// load and close the progress UI.
			inflateLayout.findViewById(R.id.progressCancelButton).setOnClickListener(
				new CancelRefreshListener(activity, this, policeProviderTask, container, alertDialog)
			);
			// The dialog can't be cancelled, so it goes away only through the cancel button or
			// whatever the task does with it.
			alertDialog.show();

			// The task is started last, after the cancel button is wired and the dialog is
			// showing.
			policeProviderTask.execute((Object[]) null);
		}
	}

	@Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The activity field is set before super.onCreateView, so it is already filled in while
		// the superclass builds the view.
		this.activity = (SosActivity)getActivity();
		View view = super.onCreateView(inflater, container, savedInstanceState);
		return view;
  }
}
