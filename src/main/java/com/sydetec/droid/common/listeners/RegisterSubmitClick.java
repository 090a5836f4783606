/*
 * Handles REGISTER taps. It reads the form fields, optionally validates the email, and requires
 * phone and city when extra fields are enabled. It then saves everything in RegistrationState and
 * runs IntroRouter's pending action. A validation failure shows a dialog, missing mandatory fields
 * show a toast, and any exception is reported under ERROR_VALIDATING_EMAIL.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.sydetec.analytics.codes.TrackingErrorCode;
import com.sydetec.analytics.codes.EventType;
import com.sydetec.util.EmailValidator;
import com.sydetec.util.Strings;
import com.sydetec.droid.common.holders.SettingsHolder;
import com.sydetec.droid.common.intro.IntroRouter;
import com.sydetec.droid.common.intro.RegistrationState;
import com.sydetec.droid.common.intro.StartupConfig;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.support.AndroidUtils;

class RegisterSubmitClick extends ClickHandler {
	private final EditText emailField;
	private final EditText confirmField;
	private final StartupConfig startupConfig;
	private final EditText ownerField;
	private final EditText phoneField;
	private final EditText cityField;
	private final Boolean showValidation;
	RegisterSubmitClick(Activity activity, EditText emailField, EditText confirmField, StartupConfig startupConfig, 
			EditText ownerField, EditText phoneField, EditText cityField, Boolean showEmailValidation){
		super(activity, EventType.CLICK_ENTER_EMAIL_NEXT);
		this.emailField     = emailField;
		this.confirmField   = confirmField;
		this.startupConfig  = startupConfig;
		this.ownerField     = ownerField;
		this.phoneField     = phoneField;
		this.cityField      = cityField;
		this.showValidation = showEmailValidation;
	}

	/**
	 * Checks run in order and the first failing message is returned. An empty string means the
	 * email is non-empty, accepted by EmailValidator, and equal to the confirmation. A blank email
	 * therefore reports the missing-email message, never the mismatch.
	 */
	private String validateEmail(String email, String confirmEmail){
		String ret = "";
		if( Strings.isEmpty(email) ) ret = "Please enter email id";
		else if( !EmailValidator.isValid(email) ) ret = "Please enter valid email id";
		else if( !email.equals(confirmEmail) ) ret = "Email and confirm email do not match";
		return ret;
	}
	
	@Override
	protected void performClick(View v) {
		// The keyboard is hidden first, so it closes even when the submit fails validation.
		AndroidUtils.hideKeyboard(activity, v);
		try {
			String email           = emailField.getText().toString();
			String confirmEmail    = confirmField.getText().toString();
			// With validation off, the message is empty, so the dialog branch below cannot fire.
			String validation      = showValidation ? validateEmail(email, confirmEmail) : "";
			// With validation off, a blank email is replaced by a fixed fallback address before
			// saving. Otherwise the typed email is saved, and it has already passed validateEmail
			// if this point is reached with validation on.
			String registeredEmail = !showValidation && Strings.isEmpty(email) ? "support@app.example" : email;
			String ownerName       = ownerField.getText().toString();
			String phoneNumber	   = phoneField.getText().toString();
			String city	           = cityField.getText().toString();
			
			if(Strings.isNotEmpty(validation)){
				new DialogBuilder(activity)
				.setIconResource(startupConfig.getDialogIconRes())
				.setMessage("Error!").setTitle(validation).setFirstButton("OK", null).show();
			}else if (SettingsHolder.getRegisterConfig().isExtraFieldsEnabled() && (Strings.isEmpty(city) || Strings.isEmpty(phoneNumber))) {
				Toast.makeText(activity, "Please fill all mandatory fields.", Toast.LENGTH_LONG).show();
			}else {
				RegistrationState.getInstance().setRegisteredEmail(registeredEmail);
				RegistrationState.getInstance().setCity(city == null ? "" : city);
				RegistrationState.getInstance().setPhoneNumber(phoneNumber);
				RegistrationState.getInstance().setDeviceOwnerName(ownerName);
				// The fields are stored before the pending action runs. An action that re-enters
				// IntroRouter.launch therefore finds the email non-empty and skips the register
				// screen.
				IntroRouter.getPendingAction().run();
			}
		}
		catch (Exception e) {
			// Any exception from reading fields, saving or running the pending action ends up here
			// and is reported.
			TrackingErrorCode.ERROR_VALIDATING_EMAIL.reporter.report(getLogger(), e);
		}
	}
}
