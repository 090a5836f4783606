/*
 * List adapter over a raw List of GeocodedAddress entries that shows each address in a built-in
 * single-line row. GeocodeTask creates it and later swaps its list through setItems.
 */
package com.sydetec.droid.app.sos.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydetec.droid.common.geo.model.GeocodedAddress;
import com.sydetec.droid.support.AndroidUtils;

import java.util.List;

public class AddressListAdapter extends BaseAdapter {
  private final Activity activity;
  private List items;
  public AddressListAdapter(Activity activity, List items){
    this.activity = activity;
    this.items = items;
  }
  public GeocodedAddress getEntry(int position) {
    return (GeocodedAddress)items.get(position);
  }
  
  /**
   * Replaces the backing list without notifying the list view, so callers must call
   * notifyDataSetChanged afterwards, as GeocodeTask does.
   */
  public void setItems(List items) {
    this.items = items;
  }
  @Override
  public int getCount() {
    return items.size();
  }
  @Override
  public Object getItem(int position) {
    return getEntry(position);
  }
  @Override
  public long getItemId(int position) {
    return 0;
  }
  @Override
  public View getView(int position, View view, ViewGroup parent) {
    // A row is inflated and given a new holder only when no recycled view is passed in. Recycled
    // views reuse the holder already stored in their tag.
    if (view == null){
      view = AndroidUtils.inflateLayout(activity, android.R.layout.simple_list_item_1);
      AddressViewHolder ref = new AddressViewHolder();
      ref.label = (TextView) view.findViewById(android.R.id.text1);
      view.setTag(ref);
    }
    
    AddressViewHolder ref = (AddressViewHolder) view.getTag();
    GeocodedAddress address = (GeocodedAddress)items.get(position);
    ref.label.setText(address.getAddress());
    ref.label.setTextColor(Color.parseColor("#333333"));
    
    return view;
  }
}
