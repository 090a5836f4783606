/*
 * Static helpers that open Google Maps searches for nearby places, plus the buy screen. Each place
 * search passes a plain query word to openMapSearch, which checks that Maps is installed and sends
 * a geo intent to it. openBuyNow checks the network before opening the flavor's buy screen.
 */
package com.sydetec.droid.app.sos.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.sydetec.util.Defaults;
import com.sydetec.droid.app.sos.actions.AppFlavor;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.support.AndroidUtils;

public class MapSearchHelper {

  public static void openHospitals(SosActivity activity) {
    openMapSearch(activity, "hospitals");
  }

  public static void openMapSearch(SosActivity activity, String type) {
    // A missing Maps package and any exception while starting the intent both end in the same
    // toast.
    if( !AndroidUtils.isPackageInstalled(activity, "com.google.android.apps.maps") ){
      Toast.makeText(activity, "Your device does not support this feature.", Toast.LENGTH_LONG).show();
    }
    else {
      try {
        // The type is appended as is after geo:0,0?q=, so openHospitals produces
        // geo:0,0?q=hospitals.
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + type);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        activity.startActivity(mapIntent);
      }
      catch (Exception e) {
        Toast.makeText(activity, "Your device does not support this feature.", Toast.LENGTH_LONG).show();
        Defaults.printError(e);
      }
    }
  }

  public static void openPoliceStations(SosActivity activity) {
    openMapSearch(activity, "police stations");
  }

  public static void openEmergencyServices(SosActivity activity) {
    openMapSearch(activity, "emergency services");
  }

  public static void openBuyNow(SosActivity activity) {
    // When offline, it shows an OK-only dialog and opens nothing.
    if( AndroidUtils.isNetworkUnavailable(activity) ){
      new DialogBuilder(activity)
          .setTitle("You are offline. Please connect to the internet to make a purcahse")
          .setFirstButton("OK", null)
          .show();
    }
    else {
      AppFlavor.getInstance().getBuyScreen().open(activity);
    }
  }
}
