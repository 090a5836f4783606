/*
 * Builds the settings detail screen. It inflates the common settings layout, shows the app icon
 * and the title read from UiConfigKey, and fills a list with a single About SOS entry. Taps on the
 * list go to SettingsItemClickListener, which acts on list positions, so the order of items here
 * must match its switch.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.intro.ImageItem;
import com.sydetec.droid.common.adapters.ItemListAdapter;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.common.widgets.LatoTextView;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.sos.vsafe.R;
import com.sydetec.util.Supplier;

import java.util.ArrayList;
import java.util.List;

class SettingsScreen extends SosDetailScreen {
    SettingsScreen(Screen parent,String title,Supplier supplier){
        super(parent,title,false,supplier);
    }

    @Override
    protected View createView(Activity ctx, Object obj, Boolean time) {
        // Narrows the generic arguments and delegates to the typed overload.
        return createView((SosActivity)ctx, (Void)obj, time);
    }

    protected View createView(SosActivity act,Void v,Boolean time){
        View view = AndroidUtils.inflateLayout(act,R.layout.common_settings_layout);
        // These layout params make the inflated view fill its container in both directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        
        ListView settingsList = (ListView) view.findViewById(R.id.settingList);
        ImageView imgView= (ImageView)view.findViewById(R.id.imgId);
        
        imgView.setBackgroundResource(R.drawable.besafe_icon);
        LatoTextView tv = (LatoTextView)view.findViewById(R.id.appName);
        tv.setText(UiConfigKey.Title.readString(act));
        
        List<ImageItem> items = new ArrayList<>();
        // This entry sits at position 0, the only position SettingsItemClickListener handles.
        items.add(new ImageItem(act, "About SOS", R.drawable.next));
        
        settingsList.setAdapter(new ItemListAdapter(items));   
        settingsList.setOnItemClickListener(new SettingsItemClickListener(act));
        return view;
    }
}
