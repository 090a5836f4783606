/*
 * Alert task that writes the SOS text message, picks its recipients by alert type, and supplies
 * the sent-action string and receiver class to the SendAlertTask base. getMessage builds the text
 * from the current location, the user's alarm message and the alert type. For alarms it also shows
 * a notification and records the send. After the base releases its wake lock, the task dials the
 * police control room if a number is configured.
 */
package com.sydetec.droid.app.sos.alert;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.format.DateFormat;

import com.sydetec.util.Strings;
import com.sydetec.droid.app.sos.actions.EmergencyContactsManager;
import com.sydetec.droid.app.sos.actions.SosPreferences;
import com.sydetec.droid.app.sos.actions.AppFlavor;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.emergency.SendAlertTask;
import com.sydetec.droid.sos.settings.ReachOnTimePrefs;
import com.sydetec.droid.sos.settings.NotificationType;
import com.sydetec.droid.sos.settings.SosMessageType;
import com.sydetec.droid.sos.settings.SosPrefs;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;
import com.sydetec.sos.vsafe.R;

import java.util.Date;
import java.util.Set;

public class SmsAlertSender extends SendAlertTask {
 private final SosMessageType alarmType;
 /**
  * This is a three-way switch: null, true or false each add a different map-view suffix to the
  * location link.
  */
 private Boolean mapType;  

 public SmsAlertSender(SosMessageType alarmType, Boolean mapType) {
    // The base task gets the alert type's own message field.
    super(alarmType.message);
    this.alarmType = alarmType;
    this.mapType = mapType;
 }


 private void dialPhone(){
    Context context = AppContext.getContext();
    // No call is placed while the phone is already in a call or ringing, so an ongoing call is not
    // interrupted.
    if (!AndroidUtils.isInCallOrRinging(context)){
      Intent intent = new Intent(Intent.ACTION_CALL);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      SosPreferences pref = TrackingManager.getPreferences();
      // The stored number is dialled with a fixed "+91" prefix, so the preference must hold it
      // without a country code.
      intent.setData(Uri.parse("tel:+91" + pref.getPoliceControlRoomNumber()));
      // The call is logged and started only if some activity can handle ACTION_CALL; otherwise
      // nothing happens.
      if (AndroidUtils.isIntentResolvable(context, intent)){
        TrackingManager.createLogger().logPoliceCall();
        context.startActivity(intent);
      }
    }
  }
  
  @Override
  protected void releaseWakeLock(){
    super.releaseWakeLock();
    // The police call happens only after the base release has run, and only when a control-room
    // number is set.
    String policeNo = TrackingManager.getPreferences().getPoliceControlRoomNumber();
    if (Strings.isNotEmpty(policeNo)){
      dialPhone();
    }
  }

  @Override
  protected String getMessage() {
    // Alarms raised close together run on parallel threads: one at a time checks and records the
    // last alarm, so the once-a-minute rule holds.
    synchronized (SmsAlertSender.class) {
    String strMessage = null;

    String msgs = "";

    // A throttled alarm only shows the already-sent notice. strMessage stays null, and no new send
    // is recorded.
    if (
      alarmType.isAlarm() &&
      !SosPrefs.getInstance().canSendAlarm()
    ){
      Context context = AppContext.getContext();
      NotificationType.AlarmAlreadySent.show(context);
    }else{
      // Without a location fix, the message has no location line.
      if (location == null){
        msgs = "";
      }else{
        // Coordinates are joined as "lat,lng" and URL-encoded. For example, 12.97 and 77.59 become
        // the q value, followed by the map suffix and "&z=13".
        String query = AndroidUtils.urlEncode(
          location.getLatitude() + "," + location.getLongitude()
        );
  
        StringBuilder locBuf = new StringBuilder();
        locBuf.append("http://maps.google.com/?q=");
        locBuf.append(query);
       
        if (mapType == null){
          locBuf.append("&u");
        }else if (mapType){
          locBuf.append("&h");
        }else{
          locBuf.append("&l");
        }
        locBuf.append("&z=13");
        msgs = "\nMy Location : " + locBuf;
      }

      String emsg = TrackingManager.getPreferences().getAlarmMsg();
      // This is a 12-hour time in lower case, for example "9:05 pm".
      String timestamp =
        DateFormat.format(
          "h:mm a", new Date(System.currentTimeMillis())
        ).toString().toLowerCase();
  
      // Reach-on-time messages name the destination, walk-with-me messages are a short update, and
      // every other type uses the user's saved alarm text.
      if (alarmType.isReachOnTime()){
        ReachOnTimePrefs pref = ReachOnTimePrefs.create();
        strMessage = "SOS (" + timestamp + "): I should have reached '" +
          pref.getDestinationAddress() + "' by now but haven't." + msgs;
      }else if (alarmType.isWalkWithMe()){
        strMessage = "SOS update (" + timestamp + ")" + msgs;
      }else{
        strMessage = "SOS (" + timestamp + "): " + emsg + msgs;
      }
  
      // The alarm is recorded inside the class lock, so the next alarm's canSendAlarm check
      // already sees it.
      if (alarmType.isAlarm() ){
        Context context = AppContext.getContext();
        NotificationType.Alarm.show(context);
        SosPrefs.getInstance().recordAlarmSent();
      }
    }
    return strMessage;
    }
  }

  @Override
  protected Set getContacts(){
    // The alarm goes to the alarm contacts, the walk and reach-on-time texts to the walk contacts.
    // The count is logged.
    Set result = alarmType.isAlarm() ? EmergencyContactsManager.getInstance().getAlarmContacts()
      : EmergencyContactsManager.getInstance().getWalkContacts();
    // The logged value is the number of recipients, and it is logged every time contacts are
    // requested.
    TrackingManager.createLogger().logAlertsSent(result.size());
    return result;
  }

  @Override
  protected String getAction() {
    Context context = AppContext.getContext();
    // The action string is the app's localized sms_sent resource.
    return context.getResources().getString(R.string.sms_sent);
  }

  @Override
  protected Class getReceiverClass() {
    // The receiver class depends on the current app flavor.
    return AppFlavor.current().receiverClass;
  }
}
