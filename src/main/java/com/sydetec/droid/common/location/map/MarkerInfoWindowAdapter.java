/*
 * Builds the inner view of a Google Maps marker info window from a layout whose view ids are given
 * to the constructor. The map uses its default frame because getInfoWindow returns null, and it
 * asks getInfoContents for the contents, which inflates a new view on each call. The marker title
 * fills the title view. The snippet is split on a newline into an address line and a detail line,
 * and any line left unused is hidden.
 */
package com.sydetec.droid.common.location.map;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.sydetec.util.Defaults;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;

public class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
	private final int titleId;
	private final int addressId;
	private final int detailId;
	private final int hintId;
	private final int layoutId;

	public MarkerInfoWindowAdapter(int layoutId, int titleId, int addressId, int detailId, int hintId) {
		super();
		this.layoutId = layoutId;
		this.titleId = titleId;
		this.addressId = addressId;
		this.detailId = detailId;
		this.hintId = hintId;
	}
	@Override
	public View getInfoWindow(com.google.android.gms.maps.model.Marker marker) {
		// Returning null here makes the map keep its default window frame and call getInfoContents
		// for the inner view.
		return null;
	}

	@Override
	public View getInfoContents(com.google.android.gms.maps.model.Marker marker) {
		View view = AndroidUtils.inflateLayout(AppContext.getContext(), layoutId);
		TextView titleTxt = (TextView) view.findViewById(titleId);
		TextView addressTxt = (TextView) view.findViewById(addressId);
		TextView detailTxt = (TextView) view.findViewById(detailId);
		TextView hintTxt = (TextView) view.findViewById(hintId);
		String title = marker.getTitle();
		titleTxt.setText(title);
		
		String snippet = marker.getSnippet();

		// Example: the snippet "Line one\nLine two" puts "Line one" in the address view and "Line
		// two" in the detail view, and any further lines are ignored. "A\n" splits to just ["A"]
		// because String.split drops trailing empty strings, so the detail view is hidden.
		if (snippet != null && snippet.contains("\n")) {
			String[] parts = snippet.split("\n");
			addressTxt.setText(Defaults.orEmpty(parts[0]));
			if (parts.length > 1) {
				detailTxt.setText(Defaults.orEmpty(parts[1]));
			} else {
				detailTxt.setVisibility(View.GONE);
			}
		} else if (snippet == null) {
			addressTxt.setVisibility(View.GONE);
			detailTxt.setVisibility(View.GONE);
		} else {
			addressTxt.setText(snippet);
			detailTxt.setVisibility(View.GONE);
		}

		hintTxt.setText("Click to navigate");
		// The hint text is always set, but the hint is hidden only when the title is exactly
		// "Current Location".
		if ("Current Location".equals(title)) {
			hintTxt.setVisibility(View.GONE);
		}
		return view;
	}
}
