/*
 * Raises the SOS alarm on click and checks three cases in order. An alarm that is already active
 * only reopens the alert dialog. Having no alarm contacts leads to either a test-mode send or a
 * prompt to add contacts. Otherwise the alarm is sent at once through SosAlertSender.
 */
package com.sydetec.droid.app.sos.ui;

import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.util.Strings;
import com.sydetec.droid.app.sos.actions.EmergencyContactsManager;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.TrackingFlags;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.alerts.SosAlertSender;
import com.sydetec.droid.sos.settings.SosMessageType;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;

public class SendAlarmAction extends ClickHandler {

  public SendAlarmAction(SosActivity activity) {
    super(activity, AnalyticsEvent.CLICK_SEND_ALARM);
  }

  @Override
  protected void performClick(View view) {
    // The active-alarm check comes first, so a tap while an alarm is active never sends another
    // alert.
    if ( TrackingManager.getPreferences().isAlarmActive() ) {
      SosHelper.showAlertDialog(activity, true, true, false);
    }
    else if( EmergencyContactsManager.getInstance().getAlarmContactCount() == 0 ){
      // Without contacts the alarm is only raised in test mode with a configured test number
      if ( TrackingFlags.testMode && Strings.isNotEmpty(TrackingManager.getPreferences().getTestNumber()) ) {
        SosAlertSender.getInstance().sendAlert(activity, SosMessageType.Alarm);
        // The test-mode send also shows a brief notification that uses the configured notification
        // icon.
        AndroidUtils.showBriefNotification(AppContext.get(), UiConfigKey.NotificationIcon.readInt(activity), 1000);
      }
      else {
        // YES reuses AddContactsAction, so it clears the contacts hint and opens the contacts
        // screen, or posts the verbose notification. NO is a tracked listener for
        // CLICK_DONT_ADD_CONTACTS.
        new DialogBuilder(activity)
            .setIconResource(UiConfigKey.Icon.readInt(activity))
            .setMessage("Error")
            .setTitle("You do not have any emergency contacts added. Add Now ?")
            .setFirstButton("YES", new AddContactsAction((SosActivity)activity))
            .setThirdButton("NO", AndroidUtils.createTrackedListener(activity, AnalyticsEvent.CLICK_DONT_ADD_CONTACTS))
            .show();
      }
    }
    else {
      // With at least one alarm contact, the alarm is triggered directly with no prompt.
      SosAlertSender.getInstance().sendAlert(activity, SosMessageType.Alarm);
    }
  }
}
