/*
 * Dispatches taps on the test-mode settings menu built by SettingsView, whose eight positions add
 * a control-room number picker and a user-profile editor to the usual entries. Both editors wrap
 * an inflated layout in a DialogBuilder and hand the input views to a save listener,
 * SavePoliceNumberClickListener or SaveProfileClickListener. That listener reads the inputs only
 * when SAVE is pressed, while CANCEL only records an analytics event. The other positions open
 * screens, show the about or log dialogs, or start an UploadDataTask.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.intro.RegistrationState;
import com.sydetec.droid.common.listeners.ItemClickHandler;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.DialogUtils;
import com.sydetec.sos.vsafe.R;
import com.sydetec.util.Strings;

import java.util.ArrayList;
import java.util.List;

class PoliceSettingsItemClickListener extends ItemClickHandler {
  private final SettingsView settingsView;
  /**
   * Captured when the menu is built and passed to toggleProgressShown, which stores its inverse.
   */
  private final boolean progressShown;
  private final SosActivity alertActivity;
  PoliceSettingsItemClickListener(SosActivity activity, boolean progressShown, SettingsView settingsView){
    super(activity,AnalyticsEvent.CLICK_POLICE_SETTINGSITEM);
    this.alertActivity = activity;
    this.progressShown = progressShown;
    this.settingsView = settingsView;
  }
  @Override
  protected void onItemClicked(AdapterView parent, View itemView, int position, long id) {
    // Order matches SettingsView's test-mode list: progress, control room, user profile, reach on
    // time, about, upload, alarm settings, log. Positions beyond 7 are ignored.
    switch (position) {
      case 0:
        settingsView.toggleProgressShown(alertActivity,progressShown);
        break;
      case 1:
        {
          DialogBuilder b = new DialogBuilder(alertActivity);
          View view = AndroidUtils.inflateLayout(alertActivity,R.layout.police_control_layout);
          Spinner controRoomNumber = (Spinner)view.findViewById(R.id.controlRoomNumber);
          // Index 0 is a placeholder, so the spinner stays on it unless a number has already been
          // saved.
          List<String> choosePoliceNumberOptions = new ArrayList<String>();
          choosePoliceNumberOptions.add("Please select");
          choosePoliceNumberOptions.add("Haryana - 7000000000");
          ArrayAdapter adapter2 = new ArrayAdapter(alertActivity, android.R.layout.simple_spinner_item, choosePoliceNumberOptions);
          adapter2.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
          controRoomNumber.setAdapter(adapter2);
          // Any non-empty saved number selects index 1, the only real entry; the saved value
          // itself is never compared with that entry.
          if ( Strings.isNotEmpty(TrackingManager.getPreferences().getPoliceNumber()) ){
            controRoomNumber.setSelection(1);
          }
          b.setMessage("Choose Number").
            setCustomView(view).
            setFirstButton("SAVE",new SavePoliceNumberClickListener(alertActivity,controRoomNumber)).
            setThirdButton("CANCEL",AndroidUtils.createTrackedListener(alertActivity,AnalyticsEvent.CLICK_CANCEL_SAVEPOLICE_NUMBER)).
            show();
        }
        break;
      case 2:
        {
          DialogBuilder b = new DialogBuilder(alertActivity);
          View view = AndroidUtils.inflateLayout(alertActivity,R.layout.user_profile);
          final EditText name = (EditText)view.findViewById(R.id.nameNumberNameInput);
          // Fields are prefilled from the registration state and tracking preferences, so pressing
          // SAVE without edits writes back the values shown.
          name.setText(RegistrationState.getInstance().getDeviceOwnerName());
          final EditText phone = (EditText)view.findViewById(R.id.nameNumberPhoneInput);
          phone.setText(RegistrationState.getInstance().getPhoneNumber());
          final EditText bloodGroup = (EditText)view.findViewById(R.id.user_profile_bloodinput);
          bloodGroup.setText(TrackingManager.getPreferences().getBloodGroup());
          b.setMessage("User Profile").
            setCustomView(view).
            setFirstButton("SAVE",
                           new SaveProfileClickListener(alertActivity,name,phone,bloodGroup)
            ).
            setThirdButton("CANCEL",AndroidUtils.createTrackedListener(alertActivity,AnalyticsEvent.CLICK_CANCEL_PROFILESAVE)).
            show();
        }
        break;
      case 3:
        SosScreens.reachOnTimeScreen.open(alertActivity);
        break;
      case 4:
        new AboutDialogAction(alertActivity).run();
        break;
      case 5:
        // Same upload flow as the enterprise menu: the wait dialog goes to the task, which
        // dismisses it and shows a toast when done.
        AlertDialog dialog = DialogUtils.showAlertDialog(alertActivity,"Uploading data. Please wait ... ",true);
        new UploadDataTask(alertActivity,dialog).execute((Object[])null);
        break;
      case 6:
        SosScreens.alarmSettingsScreen.open(alertActivity);
        break;
      case 7:
        settingsView.showLogDialog(alertActivity);
        break;
    }
  }
}
