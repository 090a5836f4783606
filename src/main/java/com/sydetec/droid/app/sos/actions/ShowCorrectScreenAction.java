/*
 * Runnable that shows the right screen for a SosActivity, based on its current screen. With no
 * current screen it opens home, and the contacts screen is redrawn in place. For the other
 * screens, if app setup is not done, it stores a SosAfterPermissionTask in ActionHolder and opens
 * the first overview screen, so the contact reminder runs after that flow. Once setup is done,
 * home is redrawn, the map reloads, register screens move to home, and any other screen is left
 * untouched.
 */
package com.sydetec.droid.app.sos.actions;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.MapScreen;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.intro.ActionHolder;
import com.sydetec.droid.common.intro.AppOverviewHelper;
import com.sydetec.droid.common.listeners.RunnableHandler;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.common.listeners.Screens;

public class ShowCorrectScreenAction extends RunnableHandler {

    public ShowCorrectScreenAction(SosActivity activity) {
        super(activity, AnalyticsEvent.SHOW_CORRECT_SCREEN);
    }

    @Override
    protected void execute() {
        // The cast holds because the constructor accepts only a SosActivity.
        Screen mode = ((SosActivity)activity).getCurrentScreen();
        if(mode != null) {
            if(mode == SosScreens.contactsScreen) {
                SosScreens.contactsScreen.showScreen(activity, null, null);
            } else {
                if(!AppOverviewHelper.getInstance().hasAppBeenSetup()) {
                    ActionHolder.setAction(new SosAfterPermissionTask(this));
                    Screens.overviewOne.open(activity);
                } else {
                    if(mode == SosScreens.homeScreen){
                        SosScreens.homeScreen.showScreen(activity, null, null);
                    } else if(mode == SosScreens.mapScreen) {
                        MapScreen ms = (MapScreen) mode;
                        ms.mapController.loadMap();
                    } else if(mode == Screens.register || mode == Screens.registerEmail) {
                        SosScreens.homeScreen.open(activity);
                    }
                }

            }
        } else {
            SosScreens.homeScreen.open(activity);
        }

    }


}
