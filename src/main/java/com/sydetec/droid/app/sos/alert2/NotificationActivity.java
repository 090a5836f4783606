/*
 * Shows the quick-action notification screen and wires each control to a listener in this package.
 * onCreate turns off walk-with-me and reach-on-time when no walk contacts exist. onResume rebuilds
 * the layout on every resume and reads preferences, so the check boxes, contact text, buy button
 * and ads match the current state. When launched with the "enablefunctionality" extra, it restarts
 * one feature and removes the extra, so later resumes skip that step.
 */
package com.sydetec.droid.app.sos.alert2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.sydetec.analytics.codes.AlarmId;
import com.sydetec.util.Strings;
import com.sydetec.droid.app.sos.actions.EmergencyContactsManager;
import com.sydetec.droid.app.sos.actions.ReachOnTimeDialog;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.sos.settings.AdsPrefs;
import com.sydetec.droid.sos.settings.ReachOnTimePrefs;
import com.sydetec.droid.sos.settings.WalkWithMePrefs;
import com.sydetec.sos.vsafe.R;

public class NotificationActivity extends Activity {

	@Override protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is added, so this comes before
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);    
		super.onCreate(savedInstanceState);
		TrackingManager.initOnce(this);
		super.setTheme(R.style.CustomTheme);

		// A zero or negative walk contact count stops both features and clears their stored
		// enabled state before the layout is shown.
		int contactsCount = EmergencyContactsManager.getInstance().getWalkContactCount();
		if( contactsCount<=0 ) {
			WalkWithMePrefs.getInstance().setEnabled(false);
			SosHelper.stopWalkWithMe((Context) this);
			ReachOnTimePrefs.create().cancelReachOnTime();
			SosHelper.stopReachOnTime(this);
		}

		setContentView(R.layout.notification_layout);
	}

	@Override
	protected void onResume() {
		super.onResume();
		TrackingManager.initOnce(this);

		super.setTheme(R.style.CustomTheme);
		// The layout is set again here, so views and listeners are recreated on each resume
		// instead of being kept from onCreate.
		setContentView(R.layout.notification_layout);
		TextView titlebox = (TextView) findViewById(R.id.alertTitle);
		titlebox.setText(UiConfigKey.Title.readString(this));

		Intent intent = getIntent();
		if( intent!=null ) {
			// Cleared on every resume; AddContactClickListener sets it again when the contact text
			// is tapped.
			TrackingManager.getPreferences().setNotifContactTextClicked(false);
			if( intent.getBooleanExtra("enablefunctionality",false) ) {
				intent.removeExtra("enablefunctionality");
				int contactsExist = EmergencyContactsManager.getInstance().getWalkContactCount();
				if( contactsExist!=0 ) {
					// With contacts present, a stored reach-on-time click reopens that dialog;
					// otherwise walk-with-me is enabled and started.
					if( TrackingManager.getPreferences().isRotClicked() )
						new ReachOnTimeDialog(this, false);
					else {
						WalkWithMePrefs.getInstance().setEnabled(true);
						SosHelper.startWalkWithMe(this, AlarmId.WALK_WITH_ME_ON_RESUME);
					}
				}
			}
		}

		boolean walkWithMe = WalkWithMePrefs.getInstance().isEnabled();
		boolean reachOnTime = ReachOnTimePrefs.create().isEnabled();

		LinearLayout sendAlarm = (LinearLayout) findViewById(R.id.notifAlarm);
		sendAlarm.setOnClickListener(new SendAlarmClickListener(this));

		CheckBox walkMe = (CheckBox) findViewById(R.id.walkMeBox);
		CheckBox rot = (CheckBox) findViewById(R.id.reachOnTimeBox);

		walkMe.setChecked(walkWithMe);
		rot.setChecked(reachOnTime);

		// Each listener receives the state read above and keeps its own copy, which it updates as
		// the user taps.
		walkMe.setOnClickListener(new WalkWithMeCheckListener(this,walkWithMe,walkMe));
		rot.setOnClickListener(new ReachOnTimeCheckListener(this,reachOnTime,rot));

		int contactsCount = EmergencyContactsManager.getInstance().getContactCount();
		LinearLayout addContactLayout = (LinearLayout) findViewById(R.id.addContact);
		TextView addContactText = (TextView) findViewById(R.id.addContactText);
		// With zero contacts, the layout's default text stays; otherwise the count and the
		// pluralized label replace it.
		if( contactsCount!=0 )
			addContactText.setText(contactsCount+" "+Strings.pluralize(contactsCount,"Emergency Contact")+" added");
		addContactLayout.setOnClickListener(new AddContactClickListener(this));

		LinearLayout openApp = (LinearLayout) findViewById(R.id.openAppBtn);
		openApp.setOnClickListener(new OpenAppClickListener(this));

		LinearLayout nearby = (LinearLayout) findViewById(R.id.notifyIcon);
		nearby.setOnClickListener(new NearbyClickListener(this));

		ImageView buyNow = (ImageView) findViewById(R.id.buyNow);
		buyNow.setOnClickListener(new BuyNowClickListener(this));

		boolean is_walk_alert_pending = SosHelper.isWalkAlertPending();
		if(is_walk_alert_pending)
			buyNow.setVisibility(View.GONE);

		boolean showAds = AdsPrefs.getInstance().shouldShowAds();
		// The ad view is shown and loaded only when preferences allow ads; otherwise it keeps the
		// layout's visibility.
		if( showAds ) {
			AdView adView = (AdView) findViewById(R.id.ads);
			adView.setVisibility(View.VISIBLE);

			adView.loadAd(new AdRequest.Builder().build());
		}

	}
}
