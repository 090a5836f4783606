/*
 * A settings screen that loads itself asynchronously: createView returns no view and instead
 * starts the subclass load task behind a loading dialog, and that task later builds and shows the
 * screen through onBeforeShow and animateVisibility. Subclasses store the power, SMS and message
 * settings behind the abstract accessors and supply the SAVE listener for the power-button dialog.
 * showPowerButtonDialog preselects the stored sensitivity, so saving without a change keeps the
 * same value.
 */
package com.sydetec.droid.emergency;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RadioButton;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.util.Supplier;
import com.sydetec.droid.common.listeners.BaseScreen;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.common.font.FontProvider;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.common.widgets.LatoTextView;
import com.sydetec.droid.sos.settings.SosPrefs;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.DialogUtils;

public abstract class SosSettingsScreen extends BaseScreen {
    /**
     * Passes false as BaseScreen's third argument, with parent, title and supplier passed through
     * unchanged.
     */
    protected SosSettingsScreen(Screen parent,String title,Supplier supplier) {
        super(parent,title,false,supplier);
    }

    /**
     * Finds an existing radio button in the inflated layout by id, applies the app typeface and
     * labels it with the enum's toString.
     */
    private RadioButton createRadioButton(final View view,final Typeface typeface,final AlertFrequency alertFrequency,final int id) {
	    RadioButton radioButton = (RadioButton) view.findViewById(id);
        radioButton.setTypeface(typeface);
        radioButton.setText(alertFrequency.toString());
        return radioButton;
    }

    void showPowerButtonDialog(Activity activity) {
        DialogBuilder builder = new DialogBuilder(activity);
        View view = AndroidUtils.inflateLayout(activity,ResourceHolder.getInstance().getPowerButtonLayout());

        LatoTextView tv = (LatoTextView)view.findViewById(ResourceHolder.getInstance().getPowerButtonTextId());
        tv.setText("Press power button multiple times within a few seconds to send alert.\n" +
                "Customize click sensitivity:\n");
        final Typeface typeface = FontProvider.getTypeface(AppContext.getContext());
        RadioButton low = createRadioButton(view,typeface, AlertFrequency.Low,ResourceHolder.getInstance().getLowSensitivityId());
        RadioButton medium = createRadioButton(view,typeface, AlertFrequency.Medium,ResourceHolder.getInstance().getMediumSensitivityId());
        RadioButton high = createRadioButton(view,typeface, AlertFrequency.High,ResourceHolder.getInstance().getHighSensitivityId());
        RadioButton very = createRadioButton(view,typeface, AlertFrequency.Very,ResourceHolder.getInstance().getVerySensitivityId());
        // The stored sensitivity decides which of the four buttons starts checked, and each enum
        // value has its own case.
        AlertFrequency checkedButton = SosPrefs.getInstance().getPowerSensitivity();
        switch(checkedButton) {
            case Low: low.setChecked(true);
                break;
            case High: high.setChecked(true);
                break;
            case Medium: medium.setChecked(true);
                break;
            case Very: very.setChecked(true);
            break;
        }
        builder.setMessage("Power Button Setup")
                .setIconResource(ResourceHolder.getInstance().getIcon(activity))
            .setCustomView(view)
            .setFirstButton("SAVE",createSaveListener(activity,view))
            .setThirdButton("CANCEL", AndroidUtils.createTrackedListener(activity, EventType.CLICK_CANCEL_POWERSENS_CONFIG))
            .show();
    }

    @Override
    protected View createView(Activity activity, Object vOid, Boolean initOrRefresh) {
        // The Object argument is cast to Void, so only null can be passed without a
        // ClassCastException.
        return startLoading(activity, (Void) vOid, initOrRefresh);
    }

    /**
     * Opens the animation to the loader, which shows this screen when its data arrives.
     */
    @Override
    protected void animateVisibility(Activity activity, Boolean animate, View view) {
        // Delegates unchanged to BaseScreen.
        super.animateVisibility(activity, animate, view);
    }

    protected View startLoading(final Activity activity,final Void vOid,final Boolean initOrRefresh) {
        // The loading dialog gets whether initOrRefresh is non-null, while the task gets
        // initOrRefresh itself and this screen as its owner; execute gets a null parameter array.
        createLoadTask(activity, DialogUtils.showAlertDialog(activity, "Loading..", initOrRefresh != null),initOrRefresh,this).execute((Object[])null);
        // No view exists yet; the loader installs one through setContentView when its result
        // arrives.
        return null;
    }

    protected abstract SaveSensitivityListener createSaveListener(final Activity activity, final View view);
    protected abstract SettingsDialogLoader createLoadTask(final Activity activity, final AlertDialog dialog,final Boolean initOrRefresh,final SosSettingsScreen settings);

    protected abstract String getMessage();
    protected abstract void setMessage(final String message);
    protected abstract void setPowerEnabled(final boolean powerEnabled);
    @Override
    protected abstract void onBeforeShow(final Activity activity);
    protected abstract void setSmsEnabled(final boolean powerEnabled);
    protected abstract boolean isPowerEnabled();
    protected abstract boolean isSmsEnabled();
}
