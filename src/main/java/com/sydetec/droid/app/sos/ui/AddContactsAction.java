/*
 * Click handler, logged as CLICK_ADD_CONTACTS, that normally turns off the contacts hint and opens
 * the contacts screen. When TrackingFlags.verbose is set, it posts a notification built from the
 * almost-reached views instead.
 */
package com.sydetec.droid.app.sos.ui;

import android.app.NotificationManager;
import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.TrackingFlags;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.actions.TrackingNotifications;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.listeners.ClickHandler;

public class AddContactsAction extends ClickHandler {
  public AddContactsAction(SosActivity activity) {
    super(activity, AnalyticsEvent.CLICK_ADD_CONTACTS);
  }
  
  @Override
  protected void performClick(View view) {
    // In verbose mode this branch replaces the normal action entirely, so the hint stays on and no
    // screen opens.
    if( TrackingFlags.verbose ){
      NotificationManager notificationManager = (NotificationManager)activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
      notificationManager.notify(121212,TrackingNotifications.buildNotification(TrackingNotifications.buildAlmostReachedViews(true, activity)));
    }
    else {
      TrackingManager.getPreferences().setShowContactsHint(false);
      SosScreens.contactsScreen.open(activity);
    }
  }

}
