/*
 * Holds the app's screens as shared constants, wired into a parent tree. Interface fields are
 * implicitly public static final and are created in textual order when the interface is first
 * initialized. Each parent must therefore be declared above its children; a forward reference
 * would not compile. SosDetailScreen matches the current screen against mapScreen with equals.
 */
package com.sydetec.droid.app.sos.settings;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.sos.vsafe.R;

public interface SosScreens {
	 /**
	  * Registration, home and the detached buy-license screen are roots with a null parent.
	  */
	 Screen registrationScreen = new RegistrationView(null,"Registration",AnalyticsEvent.VIEW_BE_SAFE_REGISTRATION);
     Screen homeScreen = new HomeScreen(null,"Home",EventType.VIEW_HOME);
     Screen mapScreen = new MapScreen(homeScreen,"MapView",EventType.VIEW_MAP);
     Screen contactsScreen = new ContactsScreen(homeScreen,"Contacts",AnalyticsEvent.VIEW_CONTACTS);
     Screen settingsScreen = new SettingsView(homeScreen,"Settings", EventType.VIEW_SETTINGS);
     Screen userDetailsScreen = new UserDetailsScreen(settingsScreen,"User Details",true,AnalyticsEvent.VIEW_ENTERPRISEDETAILS);
     Screen addressScreen = new AddressSuggestionsView(userDetailsScreen,"Address",true,AnalyticsEvent.VIEW_ENTERADDRESS);
     Screen alarmSettingsScreen = new AlarmSettingsView(settingsScreen,"Alarm Settings",AnalyticsEvent.VIEW_STTG_ALARM);
     Screen pointsOfInterestScreen = new ContactsListView(settingsScreen,"Points Of Interest",AnalyticsEvent.VIEW_PTOFINTEREST);
     Screen addPointsOfInterestScreen = new PointOfInterestNameView(pointsOfInterestScreen,"Add Points Of Interest",AnalyticsEvent.ADD_PTOFINTEREST);
     /**
      * The two buy-license entries differ in parent and in the boolean flag. One sits under home
      * with true; the other is a root with false.
      */
     Screen buyLicenseScreen = new PurchaseOptionsView(homeScreen,true,"Buy License",EventType.VIEW_BUY);
     Screen buyLicenseDetachedScreen = new PurchaseOptionsView(null,false,"Buy License",EventType.VIEW_BUY);
     Screen alarmOptionsScreen = new AlarmOptionsScreen(homeScreen, "Alarm Options", EventType.VIEW_SOS_ALARMOPTIONS);
     /**
      * This is a second ContactsScreen instance, a child of alarm options, separate from the one
      * under home.
      */
     Screen alarmContactsScreen = new ContactsScreen(alarmOptionsScreen,"Contacts",AnalyticsEvent.VIEW_CONTACTS);
     Screen walkWithMeScreen = new WalkWithMeScreen(homeScreen, "Walk With Me", AnalyticsEvent.VIEW_WALK_WITH_ME);
     Screen reachOnTimeScreen = new ReachOnTimeView(homeScreen, "Reach On Time", AnalyticsEvent.VIEW_REACH_ON_TIME);
     Screen helpScreen = new SettingsScreen(homeScreen, "HELP",AnalyticsEvent.VIEW_HELP);
     Screen aboutSosScreen = new AboutSosPage(homeScreen,"About SOS",AnalyticsEvent.VIEW_ABOUT_US);
     /**
      * The FAQ screen takes the raw faq resource instead of a title string.
      */
     Screen faqScreen = new FaqScreen(aboutSosScreen,R.raw.faq);
     /**
      * Reach-on-time reuses the points-of-interest view classes for its destinations, with the
      * same analytics events.
      */
     Screen destinationsScreen = new ContactsListView(reachOnTimeScreen, "Destinations", AnalyticsEvent.VIEW_PTOFINTEREST);
     Screen addDestinationScreen = new PointOfInterestNameView(destinationsScreen, "Add Destination", AnalyticsEvent.ADD_PTOFINTEREST);
     Screen ecommNotifScreen = new EcommPurchaseView(homeScreen,"E-comm Notif",EventType.VIEW_ECOMM_NOTIF);
     Screen reachOnTimeHelpScreen = new ReachHelpView(reachOnTimeScreen,"Help",AnalyticsEvent.VIEW_REACHONTIME_HELP);
     Screen reachOnTimeFromHomeScreen = new ReachHelpView(homeScreen,"Reach on Time", AnalyticsEvent.VIEW_REACH_ON_TIME);
     /**
      * The overview has one instance under About, which AboutSosPage opens, and another under
      * Home.
      */
     Screen appOverviewFromAboutScreen = new FeatureTourView(aboutSosScreen,"App Overview",AnalyticsEvent.VIEW_APP_OVERVIEW);
     Screen appOverviewFromHomeScreen = new FeatureTourView(homeScreen,"App Overview",AnalyticsEvent.VIEW_APP_OVERVIEW);
     Screen nearbyScreen = new NearbyServicesScreen(homeScreen, "Nearby", AnalyticsEvent.CLICK_NEARBY);
}
