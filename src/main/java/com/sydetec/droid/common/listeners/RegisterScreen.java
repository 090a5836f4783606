/*
 * A registration form screen. It inflates the outer layout and the form from RegisterConfig,
 * prefills the owner name and phone number from the device, and shows or hides the header image,
 * title and city field. It wires REGISTER to RegisterSubmitClick and the second button to
 * RegisterCancelClick. The StartupConfig comes from IntroRouter, so one of launch's screen
 * branches must have run before this view is built.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydetec.util.Strings;
import com.sydetec.util.Supplier;
import com.sydetec.droid.common.providers.RegisterConfig;
import com.sydetec.droid.common.holders.SettingsHolder;
import com.sydetec.droid.common.intro.IntroRouter;
import com.sydetec.droid.common.intro.StartupConfig;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;

class RegisterScreen extends ToolbarScreen { 
	private RegisterConfig registerConfig;
	private StartupConfig startupState;

	RegisterScreen(Screen parent, String screenName, Supplier dispatcherFactory){
		super(parent, screenName, dispatcherFactory);
	}
	
	@Override
	protected View createView(Activity actvty, Object data, Boolean animate) {
		final AppCompatActivity activity = (AppCompatActivity)actvty;
		// The cast to Void holds only for null data, as passed by open.
		return createView(activity, (Void)data, animate);
	}
	
	protected View createView(final AppCompatActivity activity, Void data, Boolean animate) {
		registerConfig = SettingsHolder.getRegisterConfig();
		startupState = IntroRouter.getStartupConfig();
		FrameLayout cont = new FrameLayout(activity);
		cont.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Inflated with a null parent, so the root's XML layout_ attributes are dropped, and
		// addView then applies FrameLayout's default params.
		LinearLayout screenContainer = (LinearLayout)activity.getLayoutInflater().inflate(registerConfig.getLayoutId(), null);
	    cont.addView(screenContainer);
		if( activity.getSupportActionBar() == null ) attachToolbar(activity, cont);
		
		{
			// A header image id of -1 hides the whole icon container rather than leaving an empty
			// image view.
			if( startupState.getHeaderImageRes() != -1 ){
				ImageView ivw = (ImageView)screenContainer.findViewById(registerConfig.getIconViewId());
				ivw.setImageResource(startupState.getHeaderImageRes());
			}
			else {
				View container = screenContainer.findViewById(registerConfig.getIconContainerId());
				container.setVisibility(View.GONE);
			}
		}
		
		LinearLayout formContainer = (LinearLayout)screenContainer.findViewById(registerConfig.getFormContainerId());
		final Button         nextButton = (Button)screenContainer.findViewById(registerConfig.getFirstButtonId());
		Button         cancelButton = (Button)screenContainer.findViewById(registerConfig.getSecondButtonId());
		
		View registerForm = AndroidUtils.inflateLayout(activity, registerConfig.getFormLayoutId());
		// Clears whatever the layout placed in the form container, so only the freshly inflated
		// form remains.
		formContainer.removeAllViews();
		formContainer.addView(registerForm);
		
		final EditText emailField     = (EditText)registerForm.findViewById(registerConfig.getEmailFieldId());
		final EditText confirmField   = (EditText)registerForm.findViewById(registerConfig.getConfirmFieldId());
		final TextView titleView      = (TextView)registerForm.findViewById(registerConfig.getTitleViewId());
		// An empty configured message hides the title view entirely.
		if(Strings.isEmpty(registerConfig.getMessage()))
			titleView.setVisibility(View.GONE);
		else
			titleView.setText(registerConfig.getMessage());
		
		final EditText ownerVw       = (EditText)registerForm.findViewById(registerConfig.getOwnerFieldId());
		// The profile display name is looked up only on Ice Cream Sandwich or later. On older
		// devices the owner field keeps its inflated text.
		if( AndroidUtils.isSdkAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH) ){
			String name = AndroidUtils.getProfileDisplayName(AppContext.getContext());
			ownerVw.setText(name);
		}
		
		final EditText phoneVw      = (EditText)registerForm.findViewById(registerConfig.getPhoneFieldId());
		// The phone field is prefilled from the device, and the user can still edit it before
		// submitting.
		phoneVw.setText(AndroidUtils.getPhoneNumber(activity));
		final TextView phoneLbl      = (TextView)registerForm.findViewById(registerConfig.getPhoneLabelId());
		final EditText cityVw       = (EditText)registerForm.findViewById(registerConfig.getCityFieldId());
		final TextView cityLbl       = (TextView)registerForm.findViewById(registerConfig.getCityLabelId());
		
		// Without extra fields, the phone label text is replaced and the city field and label are
		// hidden. RegisterSubmitClick then skips its mandatory phone and city check.
		if(!registerConfig.isExtraFieldsEnabled()){
			phoneLbl.setText("Phone Number");
			cityVw.setVisibility(View.GONE);
			cityLbl.setVisibility(View.GONE);
		}
		
		// The configured validation flag decides whether RegisterSubmitClick checks the email
		// format and the confirmation match.
		nextButton.setOnClickListener(new RegisterSubmitClick(activity, emailField, confirmField, startupState, ownerVw, phoneVw, cityVw, registerConfig.isShowValidation()));
		cancelButton.setOnClickListener(new RegisterCancelClick(activity));
		nextButton.setText("REGISTER");
		// The second button reads CANCEL when no Google account names are found on the device, and
		// BACK otherwise; both run RegisterCancelClick.
		if( AndroidUtils.getGoogleAccountNames(activity).isEmpty() ) { 
			cancelButton.setText("CANCEL");
		}
		else {
			cancelButton.setText("BACK");
		}
		return cont;
	}
}
