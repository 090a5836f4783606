/*
 * AsyncTask that fetches the user's licence from the server in the background, runs
 * LicenseChecker, and stores a returned licence in the licence state and preferences. Its Boolean
 * result goes to onPostExecute on the main thread. A true result posts a "License Activated"
 * notification.
 */
package com.sydetec.droid.app.sos.background;

import android.content.Context;
import android.os.AsyncTask;

import com.sydetec.droid.app.sos.actions.SosPreferences;
import com.sydetec.droid.app.sos.actions.AppFlavor;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.app.sos.alert2.LicenseChecker;
import com.sydetec.droid.app.soservice.SoServiceHolder;
import com.sydetec.droid.common.messaging.UserLicense;
import com.sydetec.droid.sos.settings.LicenseState;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;
import com.sydetec.util.Defaults;

class LicenseActivationTask extends AsyncTask {
  final BackgroundManager owner;

  LicenseActivationTask(BackgroundManager owner){
    super();
    this.owner = owner;
  }

  protected Boolean activateLicense(Object... nothing) {
    UserLicense ul;
    try{
      ul = SoServiceHolder.getService().fetchUserLicense();
      // The licence check runs before the null test. If either the fetch or the check throws, the
      // error is logged and false is returned.
      new LicenseChecker().check(AppContext.getContext(),false);
    }catch(Throwable t){
      BackgroundManager.getLogger().error(t);
      return false;
    }
    SosPreferences pref = TrackingManager.getPreferences();
    // A null licence skips the state updates but still returns true.
    if (null != ul){
      LicenseState state = LicenseState.getInstance();
      TrackingManager.getPreferences().setShouldShowBaseLayout(false);
      state.setSosTrial(false);
      // Trial mode is turned off before the expiry is stored and the key is passed to
      // startTrialLicense.
      state.setLicensedExpiry(ul.expiry);
      pref.startTrialLicense(ul.key);
    }
    return true;
  }

  protected void onLicenseActivated(Boolean licenseActivated) {
    if ( Defaults.orFalse(licenseActivated) ){
      Context context = AppContext.getContext();
      String title = UiConfigKey.Title.readString(context);
      String tickerText = "License Activated";
      // The notification uses the configured title and icon, id 2, and the current flavor's
      // notification class.
      AndroidUtils.postNotification(
        context,
        title,
        tickerText,
        UiConfigKey.Icon.readInt(context),
        2,
        AppFlavor.current().notificationClass
      );
    }
    // The unwrapped Boolean is passed on to the base class's onPostExecute.
    super.onPostExecute(licenseActivated);
  }

  @Override
  protected Object doInBackground(Object[] params) {
    return activateLicense(params);
  }

  @Override
  protected void onPostExecute(Object result) {
    onLicenseActivated((Boolean)result);
  }
}
