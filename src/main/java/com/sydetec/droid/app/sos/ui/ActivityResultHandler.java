/*
 * Sends results of activities the SOS screen started to the matching handler, chosen by request
 * code. Two codes handle a picked contact, one shows a message that Google Play services could not
 * be made to work, one completes a Play Store purchase, and one thanks the user after a successful
 * purchase. TrackingManager is initialised on every call before any branch runs. Request codes not
 * listed here are ignored.
 */
package com.sydetec.droid.app.sos.ui;

import android.app.Activity;
import android.content.Intent;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.util.Loggable;
import com.sydetec.droid.app.sos.actions.EmergencyContactsManager;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.app.sos.alert2.LicenseChecker;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.billing.PurchaseResultHandler;
import com.sydetec.droid.common.widgets.DialogBuilder;

public class ActivityResultHandler extends Loggable {
  final SosActivity activity;
  public ActivityResultHandler(SosActivity activity){
    this.activity=activity;
  }
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Initialised before the switch because the branches below use preferences and managers that
    // need it.
    TrackingManager.initOnce(activity);
    switch (requestCode) {
      // Contact intents are processed only when the result is OK and data is present; otherwise
      // nothing happens.
      case 9:
        if(resultCode==Activity.RESULT_OK && data!=null){
          EmergencyContactsManager.getInstance().processContactIntent(data,activity);
        }
        break;
      case 10:
        if (resultCode == Activity.RESULT_OK && data != null) {
          EmergencyContactsManager.getInstance().handleContactPicked(data,activity);
        } else {
          SosScreens.contactsScreen.open(activity);
        }
        break;
      case 11:
        // Shown whatever the result code is; the message ends with the app title read from
        // UiConfigKey.
        new DialogBuilder(activity).setTitle("The connection error with Google Play services could not be resolved. This means that your Google Map may not display correctly and alarms sent may not have your exact location. Please install Google Play Services to enjoy full benefits of "+UiConfigKey.Title.readString(activity)).setFirstButton("OK", null).show();
        break;
      case 1001:
        LicenseChecker checker = new LicenseChecker();
        // PurchaseResultHandler gets the raw result and a new LicenseChecker, and is dispatched
        // through the purchase analytics tracker; LicensePurchaseTask finishes the license once a
        // purchase goes through.
        EventType.ACTIVITYRESP_PLAYSTORE_BUY.tracker.dispatch(new PurchaseResultHandler(
            activity,data,resultCode,checker,null,new LicensePurchaseTask(activity)));
        break;
      case 1002:
        // The thank-you dialog is shown only for RESULT_OK.
        if(resultCode == Activity.RESULT_OK){
          new DialogBuilder(activity)
              .setIconResource(UiConfigKey.Icon.readInt(activity))
              .setMessage(UiConfigKey.Title.readString(activity))
              .setTitle("Thank you for purchasing 1 month license. For any queries contact us at support@helpdesk.example")
              .show();
        }
        break;
    }
  }

}
