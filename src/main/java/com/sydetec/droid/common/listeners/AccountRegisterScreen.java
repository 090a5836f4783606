/*
 * Builds the Google-account registration form. buildView reads the shared PrefStore ids and the
 * StartupConfig, inflates the screen and form layouts, and wires the account spinner and the two
 * buttons to their handlers. When the device has no Google accounts, it returns no view and
 * instead finishes or opens the email registration screen. The form widgets go to
 * RegisterNextClick, which receives the spinner and the name, phone and city fields.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.sydetec.util.Defaults;
import com.sydetec.util.Strings;
import com.sydetec.util.Supplier;
import com.sydetec.droid.common.providers.PrefStoreHolder;
import com.sydetec.droid.common.providers.PrefStore;
import com.sydetec.droid.common.providers.ThemeProvider;
import com.sydetec.droid.common.intro.IntroRouter;
import com.sydetec.droid.common.intro.StartupConfig;
import com.sydetec.droid.support.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registration screen that prefills its form from the device's Google accounts, profile name and
 * phone number.
 */
class AccountRegisterScreen extends ToolbarScreen {

    /**
     * Refreshed on every buildView call, so each rebuild picks up the store and config current at
     * that moment.
     */
    private PrefStore registrationIds;
    private StartupConfig startupConfig;


    /**
     * prevScreen and the event code supplier go to ToolbarScreen. toolbarConfig and attachToolbar
     * are inherited.
     */
    AccountRegisterScreen(Screen prevScreen, String title, Supplier eventCodeSupplier) {
        super(prevScreen, title, eventCodeSupplier);
    }

    @Override
    protected View createView(Activity activity, Object inputData, Boolean animate) {
        // Casts assume the host is an AppCompatActivity and the screen takes no input data.
        return buildView((AppCompatActivity)activity,(Void)inputData,animate);
    }

    protected View buildView(final AppCompatActivity activity, Void inputData, Boolean animate) {
        registrationIds = PrefStoreHolder.getStore();
        startupConfig = IntroRouter.getStartupConfig();

        // The frame wraps the inflated screen, so attachToolbar can add a toolbar to the same
        // container.
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final LinearLayout mainLayout = (LinearLayout) AndroidUtils.inflateLayout(activity, registrationIds.getScreenLayout());
        frameLayout.addView(mainLayout);


        // A toolbar is attached by hand only when a() returns null.
        boolean hasNoToolbar = activity.getSupportActionBar() == null;
        if (hasNoToolbar) {
            attachToolbar(activity, frameLayout);
        }

        // An icon resource of -1 means no icon, so the whole icon row is hidden.
        if (startupConfig.getHeaderImageRes() != -1) {
            // The header image comes from StartupConfig, but the ids of the views come from the
            // PrefStore.
            ImageView iconView = (ImageView) mainLayout.findViewById(registrationIds.getIconView());
            iconView.setImageResource(startupConfig.getHeaderImageRes());
        }
        else {
            View iconRow = mainLayout.findViewById(registrationIds.getIconRow());
            iconRow.setVisibility(View.GONE);
        }

        // This first call only decides between the form and the fallback. The spinner list is
        // fetched again below.
        List<String> googleEmails = AndroidUtils.getGoogleAccountNames(activity);
        // With no Google accounts there is nothing to choose. The screen either finishes or hands
        // over to registerEmail, and in both cases returns null instead of a view.
        if (googleEmails.size() == 0) {
            if (Defaults.orFalse(animate)) {
                activity.finish();
                // Enter animation 0 means none; only the exit-to-right animation plays.
                activity.overridePendingTransition(0,toolbarConfig.getExitFromRightAnimation());
                frameLayout = null;
            }
            else {
                Screens.registerEmail.open(activity);
                frameLayout = null;
            }
        }
        else {
            // Both buttons come from the screen layout. The inputs come from the separately
            // inflated form layout, which is added to formContainer at the end.
            LinearLayout formContainer = (LinearLayout)mainLayout.findViewById(registrationIds.getFormContainer());

            Button b_registerNext = (Button) mainLayout.findViewById(registrationIds.getRegisterButton());
            Button b_registerBack = (Button) mainLayout.findViewById(registrationIds.getCancelButton());

            final View formLayout = AndroidUtils.inflateLayout(activity, registrationIds.getFormLayout());

            TextView titleView = (TextView) formLayout.findViewById(registrationIds.getTitleView());
            // An empty title from the store hides the title view instead of showing a blank line.
            if (Strings.isEmpty(registrationIds.getTitle())) {
                titleView.setVisibility(View.GONE);
            }
            else {
                titleView.setText(registrationIds.getTitle());
            }
            Spinner categorySpinner = (Spinner) formLayout.findViewById(registrationIds.getCategorySpinner());
            // The cast requires getGoogleAccountNames to return an ArrayList, because the list is
            // appended to next.
            ArrayList<String> listItems = (ArrayList)AndroidUtils.getGoogleAccountNames(activity);
            // "Other" must match the string SpinnerSelectionListener checks. Picking it opens the
            // email registration screen.
            listItems.add("Other");
            // Example: with two accounts the spinner shows three entries, the two account names
            // followed by Other at index 2.
            ArrayAdapter adapter = new ArrayAdapter<String>(activity,android.R.layout.simple_spinner_item,listItems);
            // When closed, the spinner uses the platform's simple item row; when open, it uses the
            // theme's dropdown row.
            adapter.setDropDownViewResource(ThemeProvider.getThemeConfig().getDropDownResource());
            categorySpinner.setAdapter(adapter);
            categorySpinner.setOnItemSelectedListener(new SpinnerSelectionListener(activity));

            EditText nameField = (EditText) formLayout.findViewById(registrationIds.getNameField());
            // Name and phone are prefilled from the device profile and phone, and the user can
            // still edit them before pressing REGISTER.
            nameField.setText(AndroidUtils.getProfileDisplayName(activity));
            EditText phoneNumber = (EditText) formLayout.findViewById(registrationIds.getPhoneField());
            phoneNumber.setText(AndroidUtils.getPhoneNumber(activity));
            TextView label =(TextView) formLayout.findViewById(registrationIds.getPhoneLabel());
            EditText cityField = (EditText) formLayout.findViewById(registrationIds.getCityField());
            TextView cityLabel  = (TextView) formLayout.findViewById(registrationIds.getCityLabel());

            // When the form is optional, the city inputs are hidden, and RegisterNextClick skips
            // its mandatory-field check as well.
            if (!registrationIds.isFormRequired()) {
                // With the form optional, the phone label is replaced by this fixed text.
                // Otherwise it keeps the layout's own text.
                label.setText("Phone Number");
                cityField.setVisibility(View.GONE);
                cityLabel.setVisibility(View.GONE);
            }
            b_registerNext.setText("REGISTER");
            // RegisterNextClick also receives the city field when that field is hidden.
            b_registerNext.setOnClickListener(new RegisterNextClick(activity,categorySpinner,phoneNumber,nameField,cityField));

            b_registerBack.setText("CANCEL");
            b_registerBack.setOnClickListener(new RegisterBackClick(activity, toolbarConfig));

            // The container is cleared first, so rebuilding the view never stacks two forms.
            formContainer.removeAllViews();
            formContainer.addView(formLayout);
        }





        // This is null when the no-account branch ran. Otherwise it is the frame holding the
        // screen, with the filled form inside.
        return frameLayout;
    }
}
