/*
 * A subclass supplies the list items, the header binding and any extra content binding, while the
 * owning SosSettingsScreen supplies the show hooks. onResult hands the task result to populate,
 * which dismisses the loading dialog and assembles the view in a fixed order before calling
 * onBeforeShow, animateVisibility and finally setContentView. Rows of the list are wired to a
 * SosSettingsItemListener, which turns a tap into a settings change and a screen refresh.
 */
package com.sydetec.droid.emergency;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sydetec.droid.common.listeners.BackgroundTask;
import com.sydetec.droid.common.adapters.FeatureItemAdapter;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.sos.vsafe.R;

import java.util.List;

/**
 * Background task whose result must be an EmergencyState. It builds the settings screen and replaces
 * the activity content with it.
 */
public abstract class SettingsDialogLoader extends BackgroundTask {
    final SosSettingsScreen settings;
    protected AlertDialog dialog;
    /**
     * Passed unchanged to owner.animateVisibility; SosSettingsScreen.startLoading also uses
     * whether it is null when it shows the loading dialog.
     */
    protected final Boolean initOrRefresh;
    protected final SosSettingsScreen owner;

    protected SettingsDialogLoader(final SosSettingsScreen settings,final Activity activity,final AlertDialog dialog,final Boolean initOrRefresh,final SosSettingsScreen owner) {
        super(activity, null, null);
        this.settings = settings;
        this.dialog = dialog;
        this.initOrRefresh = initOrRefresh;
        this.owner = owner;
    }
    protected abstract List getItems();
    protected abstract void bindHeader(Activity activity,EmergencyState settingsInfo,TextView tv1,TextView tv2,TextView tv3,LinearLayout layout);
    protected abstract void bindContent(View mainView);

    protected void populate(final EmergencyState settingsInfo) {
        // The loading dialog shown by SosSettingsScreen.startLoading is closed as soon as the
        // result arrives.
        AndroidUtils.dismissDialog(dialog);
        View mainView = AndroidUtils.inflateLayout(activity, ResourceHolder.getInstance().getInfoLayout());
        bindContent(mainView);

        TextView tv1 = (TextView) mainView.findViewById(ResourceHolder.getInstance().getInfo1TextId());
        TextView tv2 = (TextView) mainView.findViewById(ResourceHolder.getInstance().getInfo2TextId());
        TextView tv3 = (TextView) mainView.findViewById(ResourceHolder.getInstance().getInfo3TextId());
        LinearLayout header = (LinearLayout) mainView.findViewById(ResourceHolder.getInstance().getInfo3Id());
        bindHeader(activity, settingsInfo,tv1,tv2,tv3,header);

        // The order of getItems() must match the positions
        // SosSettingsItemListener.handleSettingsItem switches on: 0 power, 1 SMS, 2 message, 3
        // power-button dialog.
        FeatureItemAdapter adapter = new FeatureItemAdapter(activity, getItems());
        ListView itemList = (ListView) AndroidUtils.inflateLayout(activity, ResourceHolder.getInstance().getStandardListLayout());
        LinearLayout listViewHolderLayout = (LinearLayout) mainView.findViewById(ResourceHolder.getInstance().getBottomViewContainerId());
        listViewHolderLayout.addView(itemList);
        itemList.setAdapter(adapter);
        itemList.setOnItemClickListener(createItemListener());

        // onBeforeShow and animateVisibility both run before setContentView, while mainView is not
        // yet attached to the activity.
        owner.onBeforeShow(activity);

        owner.animateVisibility(activity,initOrRefresh, mainView);
        if (SosHelper.isVSafe()) {
            ((ViewGroup) mainView.findViewById(R.id.infoScrollView).getParent()).setBackgroundResource(R.drawable.vsafe_bkg);
        }
        activity.setContentView(mainView);
    }

    @Override
    protected void onResult(Object result) {
        // A result that is not an EmergencyState fails here with a ClassCastException.
        populate((EmergencyState) result);
    }

    protected SosSettingsItemListener createItemListener() {
        return new SosSettingsItemListener(settings, activity,owner);
    }
}
