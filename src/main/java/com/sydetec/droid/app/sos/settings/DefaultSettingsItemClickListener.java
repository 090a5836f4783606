/*
 * Maps a click on the default settings list to its action by position, with
 * CLICK_SETTINGS_LISTITEM passed to ItemClickHandler.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ItemClickHandler;
import com.sydetec.droid.support.DialogUtils;

/**
 * Default menu. Positions follow buildMenuList's default order: progress, Reach on Time, about,
 * upload, then log when enabled.
 */
class DefaultSettingsItemClickListener extends ItemClickHandler {
  private final SettingsView settingsView;
  /**
   * The progress state when the list was built; it is handed to toggleProgressShown at position 0.
   */
  private final boolean progressShown;
  private final SosActivity alertActivity;
  DefaultSettingsItemClickListener(SosActivity activity, boolean progressShown, SettingsView settingsView){
    super(activity,AnalyticsEvent.CLICK_SETTINGS_LISTITEM);
    this.alertActivity = activity;
    this.progressShown = progressShown;
    this.settingsView = settingsView;
  }
  @Override
  protected void onItemClicked(AdapterView parent, View view, int position, long id) {
    // Positions above 5 match no case and do nothing.
    switch (position) {
      case 0:
        settingsView.toggleProgressShown(alertActivity,progressShown);
        break;
      case 1:
        SosScreens.reachOnTimeScreen.open(alertActivity);
        break;
      case 2:
        new AboutDialogAction(alertActivity).run();
        break;
      case 3:
        // The progress dialog is shown first and handed to the task, which dismisses it once the
        // upload finishes.
        AlertDialog dialog = DialogUtils.showAlertDialog(alertActivity,"Uploading data. Please wait ... ",true);
        // The cast passes a null varargs array rather than an array that holds one null element.
        new UploadDataTask(alertActivity,dialog).execute((Object[])null);
        break;
      case 4:
        SosScreens.alarmSettingsScreen.open(alertActivity);
        break;
      case 5:
        settingsView.showLogDialog(alertActivity);
        break;
    }
  }
}
