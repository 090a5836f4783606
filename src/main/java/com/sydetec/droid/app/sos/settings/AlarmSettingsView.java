/*
 * Builds the Alarm Settings screen: a toolbar, an info panel with the emergency contact count, and
 * a four-row feature list. The shake and power rows carry checkboxes that mirror stored
 * preferences. One AlarmSettingsListener handles row clicks and receives the two preference values
 * read while the view is built. A preference changed later shows up only when the view is built
 * again.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sydetec.droid.app.sos.actions.EmergencyContactsManager;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.intro.FeatureItem;
import com.sydetec.droid.common.list.model.OptionItem;
import com.sydetec.droid.common.adapters.FeatureItemAdapter;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.sos.settings.SosPrefs;
import com.sydetec.droid.support.DialogUtils;
import com.sydetec.sos.vsafe.R;
import com.sydetec.util.ListUtils;
import com.sydetec.util.Supplier;

class AlarmSettingsView extends SosDetailScreen {

    AlarmSettingsView(Screen parent, String label, Supplier contentSupplier) {
        super(parent, label, false, contentSupplier);
    }

    /**
     * Fills the info panel from the live contact count and hides the third info row. For example,
     * a count of 1 gives "1 Emergency contact added", and a count of 0 or 3 takes the plural form.
     */
    private void bindInfoText(View mainLayout) {
        TextView infoView1Text= (TextView) mainLayout.findViewById(R.id.info1Text);
        TextView infoView2Text= (TextView) mainLayout.findViewById(R.id.info2Text);
        mainLayout.findViewById(R.id.info3).setVisibility(View.GONE);
        int contactsCount = EmergencyContactsManager.getInstance().getContactCount();
        if(contactsCount==1)
        infoView1Text.setText(contactsCount+" Emergency contact added");
        else
        infoView1Text.setText(contactsCount+" Emergency contacts added");
        infoView2Text.setText("This feature sends your location to selected contacts when you press the Send Alarm button.");
    }

    /**
     * Replaces the right-hand icon of rows 2 and 3 with checkboxes. These indices depend on the
     * order in buildMenuItems: index 2 is SHAKE TO ALARM and index 3 is PRESS POWER TO ALARM.
     * Reordering that list without updating these indices puts a checkbox on the wrong row.
     */
    private void bindCheckboxes(SosActivity activity, FeatureItemAdapter featureListAdapter) {
        {
            View shakeAlarmView = featureListAdapter.getView(2, null, null);
            LinearLayout checkBoxIconLayout = (LinearLayout) shakeAlarmView.findViewById(R.id.navRightIconContainer);
            checkBoxIconLayout.removeAllViews();
            CheckBox checkBox = new CheckBox(activity);
            boolean isChecked = TrackingManager.getPreferences().isShakeToAlarmOn();
            checkBox.setChecked(isChecked);
            // A focusable or clickable child inside a ListView row takes the touch and blocks the
            // row's item click. Turning both off leaves the click to the list listener, so the
            // checkbox is display only.
            checkBox.setFocusable(false);
            checkBox.setClickable(false);
            checkBox.setButtonDrawable(R.drawable.checkbox_drawable);
            checkBox.setPadding(0, 0, DialogUtils.dpToPx((Context) activity, 7), 0);
            checkBoxIconLayout.addView(checkBox);
        }
        {
            View powerToAlarmView = featureListAdapter.getView(3, null, null);
            LinearLayout checkboxLayout = (LinearLayout) powerToAlarmView.findViewById(R.id.navRightIconContainer);
            checkboxLayout.removeAllViews();
            CheckBox checkBox = new CheckBox(activity);
            SosPrefs sosPrefs = SosPrefs.getInstance();
            boolean isChecked = sosPrefs.isPressPowerToAlarmEnabled();
            checkBox.setChecked(isChecked);
            checkBox.setFocusable(false);
            checkBox.setClickable(false);
            checkBox.setButtonDrawable(R.drawable.checkbox_drawable);
            checkBox.setPadding(0, 0, DialogUtils.dpToPx((Context) activity, 7), 0);
            checkboxLayout.addView(checkBox);
        }
    }

    private FeatureItemAdapter buildMenuItems(SosActivity activity) {
        // The first two rows pass -1 as the icon, while the toggle rows use the active-button
        // drawable. bindCheckboxes later swaps that drawable for a checkbox.
        FeatureItem customizeMsg = new FeatureItem("#427DFF","CUSTOMIZE ALARM MESSAGE",-1);
        FeatureItem customizeShakeItem = new FeatureItem("#37B45A","CUSTOMIZE SHAKE COUNT",-1);
        FeatureItem shakeToAlarm = new FeatureItem("#A341A9","SHAKE TO ALARM", R.drawable.active_button);
        FeatureItem powerToAlarm = new FeatureItem("#FF0000","PRESS POWER TO ALARM", R.drawable.active_button);
        FeatureItemAdapter featureListAdapter = new FeatureItemAdapter(activity, ListUtils.asList(new OptionItem[]{customizeMsg, customizeShakeItem, shakeToAlarm, powerToAlarm}));
        return featureListAdapter;
    }

    @Override
    protected View createView(Activity activity, Object arg, Boolean shouldLoadFresh) {
        // The only Void value is null, so callers must pass null as arg; any other object fails
        // this cast.
        return buildSettingsView((SosActivity)activity,(Void)arg,shouldLoadFresh);
    }

    protected View buildSettingsView(SosActivity activity, Void arg, Boolean shouldLoadItemsFresh) {
        activity.getToolbarHost().setCustomView(SosHelper.buildToolbar(activity, "Alarm Settings"));
        View wrappingInfoLayout = activity.getLayoutInflater().inflate(R.layout.sos_info_layout,null);
        bindInfoText(wrappingInfoLayout);
        ListView listView = (ListView) activity.getLayoutInflater().inflate(R.layout.standard_list_view,null);
        LinearLayout bottomViewContainer = (LinearLayout) wrappingInfoLayout.findViewById(R.id.bottomViewContainer);
        bottomViewContainer.addView(listView);
        FeatureItemAdapter featureListAdapter = buildMenuItems(activity);
        listView.setAdapter(featureListAdapter);
        // Read separately from bindCheckboxes' own reads. The same preference feeds both the
        // checkbox and the listener's snapshot.
        boolean shakeToAlarmChecked = TrackingManager.getPreferences().isShakeToAlarmOn();
        bindCheckboxes(activity, featureListAdapter);
        SosPrefs sosPrefs = SosPrefs.getInstance();
        boolean powerToAlarmChecked = sosPrefs.isPressPowerToAlarmEnabled();
        // The listener is given the states as they were at build time. Those values decide which
        // toggle dialog a row click leads to.
        AlarmSettingsListener alarmSettingsListener = new AlarmSettingsListener(activity, shakeToAlarmChecked, powerToAlarmChecked);
        listView.setOnItemClickListener(alarmSettingsListener);
        if (SosHelper.isVSafe()) {
            // The background goes on the scroll view's parent, so it sits behind the whole
            // scrolling info area.
            ViewGroup parent = (ViewGroup) wrappingInfoLayout.findViewById(R.id.infoScrollView).getParent();
            parent.setBackgroundResource(R.drawable.vsafe_bkg);
        }
        return wrappingInfoLayout;
    }
}
