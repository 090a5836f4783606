/*
 * Starts a fresh geocode lookup after every text edit, cancelling the previous task first so that
 * only the latest query's task is kept. Every task gets this watcher's country-code cache and the
 * same AddressListHolder, so the adapter built from the first result is reused by later results.
 */
package com.sydetec.droid.app.sos.ui;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.util.Holder;
import com.sydetec.droid.common.listeners.TextChangeHandler;
import com.sydetec.sos.vsafe.R;

public class AddressTextWatcher extends TextChangeHandler {
  private final Activity hostActivity;
  private final ListView listView;
  private final ImageView progressIcon;
  private final AddressListHolder holder;
  /**
   * Country-code cache that the first task fills and later tasks read.
   */
  private final Holder geocoder = new Holder();
  private GeocodeTask geocodeTask;
  
  public AddressTextWatcher(Activity hostActivity, ListView listView, ImageView progressIcon, AddressListHolder holder) {
    super(hostActivity, EventType.ADDRESS_TEXT_WATCHER);
    this.hostActivity = hostActivity;
    this.listView = listView;
    this.progressIcon = progressIcon;
    this.holder = holder;
    // Clearing the shared adapter makes the first result for this watcher build and attach a new
    // adapter.
    this.holder.adapter = null;
  }
  
  @Override
  protected void onAfterChanged(Editable s) {
    if ( geocodeTask != null )
      geocodeTask.cancel(true);
    if ( progressIcon != null ){
      progressIcon.setVisibility(View.VISIBLE);
      progressIcon.startAnimation(AnimationUtils.loadAnimation(hostActivity, R.anim.progress_rotation));
    }
    geocodeTask = new GeocodeTask(hostActivity, geocoder, s.toString(), listView, progressIcon, holder);
    geocodeTask.execute((String[])null);
  }
  @Override
  protected void onBeforeTextChanged(CharSequence s, int start, int count, int after) {
  }
  @Override
  protected void handleTextChanged(CharSequence s, int start, int before, int count) {
    
  }
}
