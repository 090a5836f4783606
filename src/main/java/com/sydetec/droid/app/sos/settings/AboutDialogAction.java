/*
 * Builds and shows a read-only About dialog. execute assembles IntroItem rows from fixed feature
 * text, the configured app title and the current version and license state. It places them in a
 * non-clickable ListView and shows that list inside a DialogBuilder dialog with a single OK
 * button. The base RunnableHandler is given the CLICK_ABOUT_US analytics event, and execute reads
 * the inherited activity field.
 */
package com.sydetec.droid.app.sos.settings;

import android.widget.ListView;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.config.AppConstants;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.common.selector.adapter.ListItemAdapter;
import com.sydetec.droid.common.intro.IntroItem;
import com.sydetec.droid.common.listeners.RunnableHandler;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.sos.settings.LicenseState;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.sos.vsafe.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 ** The about dialog launcher.
 ** 
 **/
@SuppressWarnings("unchecked")
public class AboutDialogAction extends RunnableHandler {
    
	public AboutDialogAction(SosActivity sosActivity) {
		super(sosActivity, AnalyticsEvent.CLICK_ABOUT_US);
	}
	
	@Override
	protected void execute() {
		// The title is read once and reused in the heading row, the feature text and the dialog
		// message, so all of them name the same app.
		final String appTitle = UiConfigKey.Title.readString(activity);
		final IntroItem introItem2 = new IntroItem(activity, appTitle,appTitle+" is a Social Initiative by Acme Labs! "+appTitle+" has become"
				+" India's Most desired Women & Personal Security APP. Anyone can raise Alerts/Alarms and seek help in case of any emergency.",R.drawable.dark_star,-1);
		// Rows that pass -1 where the feature rows pass R.drawable.dark_star are the plain heading
		// and version rows.
		final IntroItem introItem1 = new IntroItem(activity, appTitle + " Offers:", "", -1, -1);
		final IntroItem introItem3 = new IntroItem(activity, "Add Contacts ", "Add the Contact Numbers of the people you wish to be connected to always. You may also add their E Mail IDs."
				+ " For Sending Alerts, your Mobile Number must have a working SMS Plan or Data Connection.", R.drawable.dark_star, -1);
		final IntroItem introItem4 = new IntroItem(activity, "Shake To Alarm ", "Send Alerts/Alarms by just a simple Shake of your Device. Shake Counts can be configured as per "
				+ "your requirements, without getting noticed by others.", R.drawable.dark_star, -1);
		final IntroItem introItem5 = new IntroItem(activity, "Use Power Button to Send Alerts ", "In the need of emergency, just press Power Button to send " +
						"alarm and all this very discreetly.", R.drawable.dark_star, -1);
		IntroItem introItem6 = new IntroItem(activity, "Walk With Me ", "Make your Device an automatic Alert Raising gadget. "+appTitle+" has presets which help user " +
				"to raise Alarms with the change of Geographical Distance, Time Intervals and as per the SMS sending Frequency.", R.drawable.dark_star, -1);
		final IntroItem introItem7 = new IntroItem(activity, "Send Customized Messages", "Preconfigured Alert Messages available as per the seriousness of the situation. Users also have a choice to configure their own messages.", R.drawable.dark_star, -1);
		String version;
		// The expiry date is shown only when the stored expiry timestamp is at or after now and
		// SosHelper.isSetupDone() returns false. A past expiry, or setup reported done, falls to
		// the Trial line. Example: an expiry one hour ahead with setup not done gives the version
		// line plus "License Expires" and the short-format date.
		if(LicenseState.getInstance().getLicensedExpiry() >= System.currentTimeMillis() && !SosHelper.isSetupDone()){
			version =  "Version : " + AndroidUtils.getVersionName(activity) + "\nLicense Expires : " + AppConstants.createShortDateFormat().format(LicenseState.getInstance().getLicensedExpiry());
		}else{
			version =  "Version : " + AndroidUtils.getVersionName(activity) + "\nLicense : Trial";
		}
		final IntroItem introItem8 = new IntroItem(activity, version, "", -1, -1); 
		final List<IntroItem> items = new ArrayList<IntroItem>();
		// Insertion order is display order: the heading first, then the five feature rows, then
		// the version row last.
		Collections.addAll(items, introItem1, introItem3, introItem4, introItem5, introItem6, introItem7, introItem8);
		final ListView listView = ListItemAdapter.createListView(activity);
		listView.setAdapter(new ListItemAdapter(items, activity));
		// The rows only give information, so the list is made non-clickable.
		listView.setClickable(false);
		// The icon comes from the configured Icon key, the message names the app title, and OK is
		// registered with a null listener.
		new DialogBuilder(activity).setIconResource(UiConfigKey.Icon.readInt(activity))
				.setMessage("About " + appTitle).setCustomView(listView)
				.setFirstButton("OK",null).show();
	}
}
