/*
 * When a group other than the one recorded in the host fragment's groupIndex expands, this
 * collapses the recorded group and records the new position. The host's list and index are shared
 * state that this handler reads and writes.
 */
package com.sydetec.droid.eventslider;

import android.app.Activity;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.common.listeners.GroupExpandHandler;

public class GroupExpandAction extends GroupExpandHandler{
    
    private final EventsFragment host;
    
    public GroupExpandAction(Activity activity, EventsFragment host){
        super(activity, EventType.CLICK_ON_GROUP_EXPAND);
        this.host=host;
    }

    @Override
    protected void onGroupExpanded(int groupPosition) {
        //collapse other positions if expanded.
        if(groupPosition!=host.groupIndex){
            // The collapse must use the old index, because the next line overwrites it.
            host.expandableList.collapseGroup(host.groupIndex);
            host.groupIndex=groupPosition;
        }
    }
}
