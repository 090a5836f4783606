/*
 * Option list adapter whose getSelection both reports the selected set and acts on taps at certain
 * positions. Positions 5 and 6 return the set unchanged, and position 3 opens a "Center At" dialog
 * built from PoiManager's points of interest. Any other position toggles that index in the
 * selection first. Rows use SpinnerOptionLayout.
 */
package com.sydetec.droid.app.sos.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.sydetec.tracking.model.PointOfInterest;
import com.sydetec.droid.app.sos.actions.PoiManager;
import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.eventslider.OptionListAdapter;
import com.sydetec.sos.vsafe.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CenterPoiSpinnerAdapter extends OptionListAdapter {
  public CenterPoiSpinnerAdapter(List items, SosActivity activity) {
    super(activity, new SpinnerOptionLayout(), items);
  }
  /**
   * The spinner opens on this entry; it starts at 0, the "Current Position" entry.
   */
  private int selectedPosition = 0;
  @Override
  public Set getSelection(final int position) {
    // Positions 5 and 6 return the selection without toggling, so callers can use them just to
    // read the set.
    if (position == 5) {
      return selectedIndices;
    }else if(position==6){
      return selectedIndices;
    }else if (position == 3) {
      // Position 3 shows a dialog and leaves the selection unchanged.
      List<String> spinnerArray = new ArrayList();
      LayoutInflater factory = ((SosActivity)activity).getLayoutInflater();
      View spinnerView= factory.inflate(R.layout.spinner_layout, null);
      // The icon and title of the reusable spinner layout are hidden so that only the spinner is
      // shown in the dialog.
      spinnerView.findViewById(R.id.spinnerLeftIconContainer).setVisibility(View.GONE);
      spinnerView.findViewById(R.id.spinnerTitle).setVisibility(View.GONE);
      Spinner poiSpinner =(Spinner)spinnerView.findViewById(R.id.spinnerLayoutSpinner);
      // "Current Position" comes first, so each POI's spinner index is its list index plus one;
      // CenterPoiClickListener subtracts that one again.
      spinnerArray.add("Current Position");
      for(PointOfInterest poi: (List<PointOfInterest>)PoiManager.getInstance().getAllPois()){
        spinnerArray.add(poi.getName());
      }
      DialogBuilder builder = new DialogBuilder(activity);
      ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, spinnerArray);
      spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
      poiSpinner.setAdapter(spinnerArrayAdapter);
      poiSpinner.setSelection(this.selectedPosition);
      builder
          .setIconResource(UiConfigKey.Icon.readInt(activity))
          .setMessage("Center At").setCustomView(spinnerView)
          .setFirstButton("OK", new CenterPoiClickListener((SosActivity)activity,poiSpinner))
          .setThirdButton("CANCEL", null)
          .create().show();
      return selectedIndices;
    } else {
      // Other positions toggle membership before the set is returned.
      toggleSelection(position);
      return selectedIndices;
    }
  }

}
