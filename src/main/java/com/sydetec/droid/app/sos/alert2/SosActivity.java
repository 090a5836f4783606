/*
 * Main activity. onCreate sets up tracking state, records the launch for the rater, configures the
 * action bar and opens the home screen. Screens reach the activity through getters that return
 * either this or the action bar, and they record themselves through setScreen. currentScreen
 * drives the back, up and pause behaviour. onResume does most of the routing: it marks the
 * activity visible, finishes pending purchases and prompts for location. It then acts on the
 * intent's one-shot extras; otherwise it runs the intro router and the expiry check.
 */
package com.sydetec.droid.app.sos.alert2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.android.vending.billing.IInAppBillingService;
import com.sydetec.util.Defaults;
import com.sydetec.util.Strings;
import com.sydetec.droid.app.sos.actions.AppRater;
import com.sydetec.droid.app.sos.actions.ShowCorrectScreenAction;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.SosPreferences;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.app.sos.background.BackgroundManager;
import com.sydetec.droid.app.sos.settings.MapScreen;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.app.sos.ui.ActivityResultHandler;
import com.sydetec.droid.app.sos.ui.MapSearchHelper;
import com.sydetec.droid.common.intro.IntroRouter;
import com.sydetec.droid.common.intro.RegistrationState;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;

/**
 * Main screen. It hosts the drawer and content frame and remembers the Screen on display.
 */
public class SosActivity extends AppCompatActivity {
	/** The drawer layout of this screen */
	DrawerLayout drawerLayout;
	/** The frame that is opened and closed as the drawer */
	FrameLayout leftDrawer;
	/** The drawer toggle*/
	private ActionBarDrawerToggle drawerToggle;
	/** Our in app billing service interface*/
	IInAppBillingService billingService;
	/** The current screen being displayed */
	private Screen currentScreen;
	
	/**
	 * Configure the action bar on this activity for the default mode
	 */
	private void configureActionBar(){
		// setDisplayOptions with a single flag clears every other display option, leaving only the
		// custom header view shown: no title and no up arrow.
		getSupportActionBar().setDisplayShowCustomEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
	}
	
	public void setDrawerLayout(DrawerLayout drawerLayout){
		this.drawerLayout = drawerLayout;
	}
	
	/**
	 * Records the screen on display; onBackPressed, onOptionsItemSelected and onPause read it.
	 */
	public void setScreen(Screen screen){
		currentScreen = screen;
	}
	
	public DrawerLayout getDrawerLayout(){
		return this.drawerLayout;
	}
	
	public FrameLayout getLeftDrawer(){ return leftDrawer; }
	public void setLeftDrawer(FrameLayout leftDrawer){ this.leftDrawer = leftDrawer; }
	/**
	 * Always returns the shared map screen from SosScreens, whichever screen is on display.
	 */
	public Screen getMapScreen(){ return SosScreens.mapScreen; }
	/** The action bar holds each screen's header view. */
	public ActionBar getToolbar(){ return getSupportActionBar(); }
	/**
	 * The same action bar as getToolbar, under a second name.
	 */
	public ActionBar getToolbarHost(){ return getSupportActionBar(); }
	/** The header bar, the navigation and the screen processor the screens reach are this activity. */
	public SosActivity getHeaderBar(){ return this; }
	public SosActivity getNavigation(){ return this; }
	public SosActivity getScreenProcessor(){ return this; }
	/** Shows a screen's header view in the action bar. */
	public void setContent(View header){ getSupportActionBar().setCustomView(header); }
	/** Drops the navigation drawer's selection: an open drawer is closed. */
	public void clearSelection(){
		// The null checks make this a no-op until both drawer views have been set.
		if(drawerLayout != null && leftDrawer != null && drawerLayout.isDrawerOpen(leftDrawer))
			drawerLayout.closeDrawer(leftDrawer);
	}
	/** Redraws the options of the screen on display. */
	public void refreshScreen(){ invalidateOptionsMenu(); }
	/** Clears what the screen on display left open before another is built: the drawer. */
	public void clearScreen(){ clearSelection(); }
	
	
	
	/**
	 * Shows the premium notification only when an account email is stored and the account can be
	 * used; otherwise it does nothing.
	 */
	public void checkLocationSharing(){
		final SosPreferences pref = TrackingManager.getPreferences();
		if(pref.hasAccountEmail() && pref.canUseAccount()){
			SosHelper.showPremiumNotification(this);
		}
	}
	
	public Screen getCurrentScreen(){
		// currentScreen stays null until setScreen or getCurrentScreen runs, and the methods below
		// read the field directly.
		if(currentScreen == null)
			currentScreen = SosScreens.homeScreen;
		return currentScreen;
	}
	
	public boolean isMapScreenShown(){
		// Compares with the shared SosScreens.mapScreen instance through equals.
		return currentScreen.equals(SosScreens.mapScreen);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		// A new ActivityResultHandler is built for each result.
		final ActivityResultHandler h = new ActivityResultHandler(this);
		h.onActivityResult(requestCode, resultCode, data);
		// The app handler sees the result before the superclass does.
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onBackPressed(){
		// Back goes through NotificationAction for the current screen instead of the default
		// finish.
		NotificationAction na = new NotificationAction(this,currentScreen);
		na.run();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	    if (drawerToggle != null) {
	        drawerToggle.onConfigurationChanged(newConfig);
	    }
	}
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Also called in onResume. It must run before any preferences are read.
	    TrackingManager.initOnce(this);
	    final AppRater rater = AppRater.getInstance();
		rater.recordLaunch();
		configureActionBar();
		// This check runs before the home screen opens.
		checkLocationSharing();
		SosScreens.homeScreen.open(this);
		// Keeps the soft keyboard hidden when the window first shows.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);	
	}
	
	@Override
	protected void onDestroy() {
		if ( billingService!=null ){
			billingService = null;
		}
		super.onDestroy();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		// Stores the new intent so onResume reads its extras instead of the old ones.
		setIntent(intent);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	  // Only the home (up) item is handled here; every item, handled or not, is still passed to
	  // super.
	  switch(item.getItemId()){
	  	case android.R.id.home:
	  			if(!currentScreen.equals(SosScreens.homeScreen)){
	  				// Up from any screen but home opens that screen's parent; on home it toggles
	  				// the drawer.
	  				currentScreen.getParent().open(this);
	  			}else{
	  				if(drawerLayout.isDrawerOpen(leftDrawer))
	  					drawerLayout.closeDrawer(leftDrawer);
	  				else{
	  					drawerLayout.openDrawer(leftDrawer);
	  				}
	  			}
	  			break;
	  		default:
	  			break;
	  	}
	   return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onPause() {
		// Cleared here and set again in onResume.
		TrackingManager.getPreferences().setActivityVisible(false);
		// Only the map screen has location updates to stop; the cast relies on
		// SosScreens.mapScreen being a MapScreen.
		if(currentScreen.equals(SosScreens.mapScreen)){
			try{
				MapScreen ms = (MapScreen)currentScreen;
				// Map controller errors are logged so the pause still reaches super.
				ms.mapController.stopLocationUpdates();
			}catch(Throwable t){
				Defaults.printError(t);
			}
		}
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// initOnce runs again here so the preferences read below are ready even when resume comes
		// without a fresh onCreate.
		TrackingManager.initOnce(this);
		final SosPreferences pref = TrackingManager.getPreferences();
		// Set to true on each resume and back to false in onPause.
		pref.setActivityVisible(true);
		
		// A new checker is built on each resume.
		final LicenseChecker lc = new LicenseChecker();
		// A purchase left unconsumed is finished with its saved token.
		if(lc.isConsumePending(AppContext.getContext())){
			String token = lc.getPurchaseToken(AppContext.getContext());
			lc.bindAndFetchLicense(this, token);
		}
		
		// A pending license fetch starts the e-mail sync through BackgroundManager.
		if(lc.isLicenseFetchPending(this))
		{
			final BackgroundManager bm  = BackgroundManager.getInstance();
			bm.startEmailSync();
		}
		
		// Only asks when location is off, the account is usable and the version has not expired.
		if(AndroidUtils.isLocationDisabled(this) && pref.canUseAccount() && SosHelper.isNotExpired()){
				// YES hands off to LocationSettingsClickListener; NO is given a null listener.
				final DialogBuilder db = new DialogBuilder(this);
	  			db.setIconResource(UiConfigKey.Icon.readInt(this)).setMessage("Enable Location Sharing")
	  			.setTitle("You do not have location sharing turned on. You need to share your location with "+UiConfigKey.Title.readString(this)+" to see relevant content around your location. Turn on now?")
	  			.setFirstButton("YES", new LocationSettingsClickListener(this)).setThirdButton("NO", null).show();
		}
		
		// After onNewIntent this is the newest intent, so its extras are the ones checked.
		Intent intent = getIntent();
		if(intent != null){
		    if(intent.getBooleanExtra("ecommnudge", false)){
		        // Each extra is removed once handled, so a later resume with the same intent does
		        // not act again.
		        intent.removeExtra("ecommnudge");
		        // A missing day extra reads as 0.
		        int day = intent.getIntExtra("day", 0);
                intent.removeExtra("day");
		        // Returning early skips intro routing and the expiry check.
		        SosScreens.ecommNotifScreen.showScreen(this, day, false);
		        return;
            }
			else if(intent.getBooleanExtra("openApp", false)){
				intent.removeExtra("openApp");
				getSupportActionBar().show();
				// With the EULA accepted this goes home and stops. Otherwise it falls through to
				// the extras below and the intro router.
				if(RegistrationState.getInstance().isEulaAccepted()){
					SosScreens.homeScreen.open(this);
					return;
				}
				new ShowCorrectScreenAction(this);
			}
			// Only the first matching extra is handled, and it returns at once. With openApp but
			// no accepted EULA, this chain still runs after ShowCorrectScreenAction is built.
			if(intent.getBooleanExtra("addcontact", false)){
				intent.removeExtra("addcontact");
				SosScreens.contactsScreen.open(this);
				return;
			}else if(intent.getBooleanExtra("addpoi", false)){
				intent.removeExtra("addpoi");
				SosScreens.addDestinationScreen.open(this);
				return;
			}else if(intent.getBooleanExtra("nearby", false)){
				intent.removeExtra("nearby");
				SosScreens.nearbyScreen.open(this);
				return;
			}else if(intent.getBooleanExtra("buyNow", false)){
				intent.removeExtra("buyNow");
				MapSearchHelper.openBuyNow(this);
				return;
			}
			
		}
		
		// Reached only when no intent extra has returned early. Both providers get null as their
		// second argument.
		IntroRouter param = new IntroRouter(new FeatureListProvider(this,null),new IconLogoProvider(this,null));
		try{
			// Intro errors are logged so the expiry check still runs.
			param.launch(this, new ShowCorrectScreenAction(this));
		}catch(Throwable t){
			Defaults.printError(t);
		}
		// The expired dialog cannot be cancelled and has only the UPDATE button.
		if(SosHelper.isExpired()){
			String message = pref.getVersionExpiryMsg();
			// An empty server message falls back to the built-in text.
			message = Strings.isEmpty(message)?"This version of "+UiConfigKey.Title.readString(this)+" is outdated and can no longer be used. Please update to the latest version":message;
			DialogBuilder db = new DialogBuilder(this);
			db.setIconResource(UiConfigKey.Icon.readInt(AppContext.getContext())).setMessage("Outdated Version").setTitle(message).setCancelable(false).setFirstButton("UPDATE", new UpdateClickListener(this)).show();
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Balanced by the matching call in onStop.
		com.google.b.a.a.p.a((Context) this).a(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		com.google.b.a.a.p.a((Context) this).b(this);
	}
}
