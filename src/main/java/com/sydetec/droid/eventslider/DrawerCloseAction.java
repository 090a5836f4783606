/*
 * Handles a click by closing the drawer at its start edge and then running the supplied refresh
 * action. The superclass is given the refresh-slider click event type, so clicks are reported
 * under that code.
 */
package com.sydetec.droid.eventslider;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.common.listeners.ClickHandler;

public class DrawerCloseAction extends ClickHandler{
    
    private final DrawerLayout drawer;
    private final Runnable refreshAction;
    
    public DrawerCloseAction(
        Activity activity
      , DrawerLayout drawer
      , Runnable refreshAction
    ){
        super(activity, EventType.CLICK_REFRESHSLIDER);
        this.drawer=drawer;
        this.refreshAction=refreshAction;
    }

    @Override
    protected void performClick(View v) {
        // The drawer is told to close before the refresh runs, so the refresh starts with the
        // drawer already closing.
        drawer.closeDrawer(Gravity.START);
        refreshAction.run();
    }
}
