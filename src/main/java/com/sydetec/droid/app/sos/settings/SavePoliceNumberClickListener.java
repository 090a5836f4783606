/*
 * Saves the control-room number picked in the spinner. It takes the number part of the selected
 * entry and validates it, then either shows the error message in a dialog or stores the number in
 * the tracking preferences.
 */
package com.sydetec.droid.app.sos.settings;

import android.view.View;
import android.widget.Spinner;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.util.EmailValidator;
import com.sydetec.util.Strings;

class SavePoliceNumberClickListener extends ClickHandler {
  private final Spinner policySpinner;
  SavePoliceNumberClickListener(SosActivity activity, Spinner policySpinner){
    super(activity,AnalyticsEvent.CLICK_SAVEPOLICENUMBER);
    this.policySpinner = policySpinner;
  }
  @Override
  protected void performClick(View v){
    // entries look like "<region> - <number>"
    String sel = (String)policySpinner.getSelectedItem();
    // Example: an entry without a hyphen, such as the placeholder, splits into one part and leaves
    // number empty. Otherwise only the text between the first and second hyphen is kept, trimmed.
    String[] selArr = sel.split("-");
    String number = "";
    if ( selArr.length > 1 ){
      number = selArr[1].trim();
    }
    String err = EmailValidator.validate(number);
    if ( Strings.isNotEmpty(err) ){
      DialogBuilder builder2 = new DialogBuilder(activity);
      builder2.setMessage("Error").setTitle(err).setFirstButton("OK",null).show();
    } else {
      TrackingManager.getPreferences().setPoliceNumber(number);
    }
  }
}
