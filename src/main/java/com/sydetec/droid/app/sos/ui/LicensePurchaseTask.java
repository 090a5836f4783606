/*
 * Value handler run after a Play Store purchase has gone through. It gets the new license expiry
 * as a Long, records it, marks the trial as over, starts email sync, turns off the base layout,
 * shows a premium notification and returns to the home screen.
 */
package com.sydetec.droid.app.sos.ui;

import android.content.Context;

import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.SosPreferences;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.background.BackgroundManager;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.listeners.ValueHandler;
import com.sydetec.droid.sos.settings.LicenseState;

class LicensePurchaseTask extends ValueHandler {
  LicensePurchaseTask(SosActivity activity){
    super(activity);
  }

  /**
   * Runs in order: the expiry is stored first, then startTrialLicense and setSosTrial(false) set
   * the license state, and only then do sync, the UI flag, the notification and the home screen
   * follow. A null expiry throws at longValue before anything changes.
   */
  protected Void finishLicensePurchase(final Long chosenExpiry){
    final SosPreferences prefs = TrackingManager.getPreferences();
    LicenseState.getInstance().setLicensedExpiry(chosenExpiry.longValue());
    prefs.startTrialLicense("TMP-LICENSE");
    LicenseState.getInstance().setSosTrial(false);
    BackgroundManager.getInstance().startEmailSync();
    TrackingManager.getPreferences().setShouldShowBaseLayout(false);
    SosHelper.showPremiumNotification((Context) activity);
    SosScreens.homeScreen.showScreen(activity,null,null);
    return null;
  }

  @Override
  protected Object compute(Object param) {
    // param must be a Long; any other type fails the cast with ClassCastException.
    return finishLicensePurchase((Long)param);
  }

}
