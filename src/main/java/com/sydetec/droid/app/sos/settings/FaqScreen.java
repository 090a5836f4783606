/*
 * Detail screen titled FAQ whose view DialogUtils builds from the raw faq resource. It hands its
 * parent screen and the VIEW_FAQ event type to its superclass.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.view.View;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.support.DialogUtils;
import com.sydetec.sos.vsafe.R;

class FaqScreen extends SosDetailScreen {
    FaqScreen(Screen parentScreen,int x){
        super(parentScreen,"FAQ",false,EventType.VIEW_FAQ);
    }
    
    @Override
    protected View createView(Activity ctx, Object obj, Boolean time) {
        // Casts the activity and delegates to the typed overload below.
        return createView((SosActivity)ctx, (Void)obj, time);
    }

    protected View createView(SosActivity act,Void v,Boolean time){
        return DialogUtils.createFaqView(act,R.raw.faq);
    }
}
