/*
 * Click listener that ListItemAdapter creates each time it binds a row; a click on the row's right
 * action area runs the action of the ListItem it was built with.
 */
package com.sydetec.droid.common.selector.adapter;

import android.app.Activity;
import android.view.View;

import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.list.model.ListItem;

final class ItemClickHandler extends ClickHandler {
    final ListItemAdapter owner;
    final ListItem item;
    
    ItemClickHandler(ListItemAdapter _owner,Activity mainActivity,ListItem item){
        super(mainActivity);
        owner = _owner;
        this.item = item;
    }
    @Override
    protected void performClick(View v) {
        item.getAction().run();
    }
}
