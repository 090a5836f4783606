/*
 * Screen for the About section. Its title is always "About SOS", whatever screenName holds. The
 * overview and FAQ callbacks open the shared SosScreens instances after casting the activity to
 * SosActivity, and the how-it-works, feedback and sync callbacks do nothing.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;

import com.sydetec.util.Supplier;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.OverviewScreen;
import com.sydetec.droid.common.listeners.Screen;

public class AboutSosPage extends OverviewScreen {
	
	AboutSosPage(final Screen parent, final String screenName,Supplier eventSupplier) {
		super(parent,"About SOS",eventSupplier);
	}
	
	@Override
	protected void onAppOverview(Activity activity){
		SosScreens.appOverviewFromAboutScreen.open((SosActivity)activity);
	}
	@Override
	protected void onHowItWorks(Activity activity){
	}
	@Override
	protected void onFeedback(Activity activity){
	}
	@Override
	protected void onFaq(Activity activity){
		SosScreens.faqScreen.open((SosActivity)activity);
	}
	@Override
	protected void onSync(Activity activity){
	}
}
