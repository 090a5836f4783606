/*
 * Builds the destinations list screen: an add button wired to AddPoiClickListener, then an
 * editable list of POI items from PoiManager. When there are no items, an explanatory header is
 * shown. createView casts parms to Void, so callers are expected to pass null.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sydetec.droid.app.sos.actions.PoiManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.selector.adapter.ListItemAdapter;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.sos.vsafe.R;
import com.sydetec.util.Supplier;

import java.util.List;

class ContactsListView extends SosDetailScreen {
  ContactsListView(Screen parent, final String id, Supplier trackerSupplier){
    super(parent, id, false, trackerSupplier);
  }
  @Override
  protected View createView(Activity activity, Object parms, Boolean justLoad) {
    return buildContactsView((SosActivity)activity,(Void)parms,justLoad);
  }
  protected View buildContactsView(SosActivity myself, Void parms, Boolean justLoad){
    showResultDialog(myself,R.drawable.add_white,new AddPoiClickListener(myself));

    List items = PoiManager.getInstance().getPoiItems(myself);
    ListView lv = ListItemAdapter.createListView(myself);
    // The header is added before setAdapter because older ListView versions reject addHeaderView
    // once an adapter is set. With one or more items no header is added at all.
    if ( items.size()==0 ){
      View headerView = myself.getLayoutInflater().inflate(R.layout.nospecialcontacts,null);
      TextView blockRule = (TextView)headerView.findViewById(R.id.blockRuleText);
      blockRule.setText("Please add your destination. Your emergency contact will be alerted if you do not reach your choosen destination within expected time.");
      lv.addHeaderView(headerView);
    }
    ListItemAdapter personAdapter = new ListItemAdapter(items, myself);
    personAdapter.setEditable(true);
    lv.setAdapter(personAdapter);
    return lv;
  }
}
