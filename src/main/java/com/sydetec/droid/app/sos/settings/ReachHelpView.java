/*
 * Builds the reach-on-time help screen. It inflates the help layout, stretches it to fill its
 * parent, and wires the got-it button to ReachHelpGotItClickListener, which receives both this
 * screen and the activity.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.sos.vsafe.R;
import com.sydetec.util.Supplier;

public class ReachHelpView extends SosDetailScreen {
  ReachHelpView(Screen parent, final String id, Supplier trackerSupplier){
    super(parent,id,false,trackerSupplier);
  }
  @Override
  protected View createView(Activity activity, Object parms, Boolean justLoad) {
    return buildHelpView((SosActivity)activity,(Void)parms,justLoad);
  }
  /**
   * createView casts parms to Void, so callers pass null; justLoad is not used here.
   */
  protected View buildHelpView(SosActivity myself, Void parms, Boolean justLoad) {
    View v = AndroidUtils.inflateLayout(myself,R.layout.rot_help_layout);
    v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    Button gotIt = (Button)v.findViewById(R.id.gotIt);
    gotIt.setOnClickListener(new ReachHelpGotItClickListener(this,myself));
    return v;
  }
}
