/*
 * Saves the user profile dialog: on SAVE it copies the name and phone into the registration state
 * and the blood group into the tracking preferences.
 */
package com.sydetec.droid.app.sos.settings;

import android.view.View;
import android.widget.EditText;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.intro.RegistrationState;
import com.sydetec.droid.common.listeners.ClickHandler;

class SaveProfileClickListener extends ClickHandler {
  /**
   * The three inputs belong to the dialog built by the settings menu and are only read here, never
   * changed.
   */
  private final EditText profileName;
  private final EditText phone;
  private final EditText bloodGroup;
  public SaveProfileClickListener(SosActivity activity, EditText profileName, EditText phone, EditText bloodGroup){
    super(activity,AnalyticsEvent.CLICK_SAVEPROFILE);
    this.profileName = profileName;
    this.phone = phone;
    this.bloodGroup = bloodGroup;
  }
  @Override
  protected void performClick(View v){
    // read the inputs on save so that edits made in the dialog are stored
    RegistrationState.getInstance().setDeviceOwnerName(profileName.getText().toString());
    RegistrationState.getInstance().setPhoneNumber(phone.getText().toString());
    TrackingManager.getPreferences().setBloodGroup(bloodGroup.getText().toString());
  }
}
