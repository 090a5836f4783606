/*
 * Background geocode lookup for one query string, started by AddressTextWatcher. The background
 * step resolves the country code once per shared Holder and geocodes the stored query with it.
 * onResult then stops the progress icon and pushes the list into the shared adapter, creating and
 * attaching the adapter on the first result.
 */
package com.sydetec.droid.app.sos.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.util.Defaults;
import com.sydetec.util.Holder;
import com.sydetec.droid.common.listeners.BackgroundTask;
import com.sydetec.droid.support.AndroidUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class GeocodeTask extends BackgroundTask {
  private final String query;
  private final ListView listView;
  private final ImageView progressIcon;
  private final AddressListHolder holder;
  private final Holder geocoder;

  public GeocodeTask(Activity activity, Holder geocoder,
                     String query, ListView listView,
                     ImageView progressIcon, AddressListHolder holder){
    super(activity, EventType.RENDER_ASYNC_GEOCODE_BACKGROUND, EventType.RENDER_ASYNC_GEOCODE_POSTEXEC);
    this.query = query;
    this.listView = listView;
    this.progressIcon = progressIcon;
    this.holder = holder;
    this.geocoder = geocoder;
  }

  @Override
  protected Object doInBackgroundWork(Object[] params) throws UnsupportedEncodingException {
    // The params are passed through, but geocode never reads them. The watcher executes with null,
    // and the query comes from the field.
    return geocode((String[])params);
  }
  
  protected List geocode(String... params) throws UnsupportedEncodingException {
    // The country code is looked up once and reused for later queries
    if ( geocoder.getValue() == null ){
      // When the country lookup gives null, Defaults.orDefault supplies an empty string instead.
      // That value is non-null, so the lookup still is not repeated.
      String country = Defaults.orDefault(AndroidUtils.getCountryCode(activity), "");
      geocoder.setValue(country);
    }
    return AndroidUtils.geocodeAddress(query, (String)geocoder.getValue(), 10);
  }
  @Override
  protected void onResult(Object jsonObj) {
    showResults((List)jsonObj);
  }
  protected void showResults(List jsonObj) {
    if ( progressIcon != null ){
      progressIcon.clearAnimation();
      progressIcon.setVisibility(View.INVISIBLE);
    }
    // Only the update branch sets the list visible. The first result attaches the adapter and
    // leaves the list's visibility as it was.
    if ( holder.adapter == null ){
      holder.adapter = new AddressListAdapter(activity, jsonObj);
      listView.setAdapter(holder.adapter);
    }
    else {
      holder.adapter.setItems(jsonObj);
      holder.adapter.notifyDataSetChanged();
      listView.setVisibility(View.VISIBLE);
    }
  }
}
