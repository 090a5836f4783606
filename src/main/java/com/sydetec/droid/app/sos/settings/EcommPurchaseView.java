/*
 * Builds the upgrade screen. The screen data is a day count, which ExpiryStage.fromDays turns into
 * a stage. The stage picks the message shown above a buy-now button. The title comes from
 * UiConfigKey.Title, and the screen processor is cleared before the layout is inflated. Buy-now
 * goes through BuyNowClickListener.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.config.ExpiryStage;
import com.sydetec.droid.common.registry.UiConfigKey;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.sos.vsafe.R;
import com.sydetec.util.Supplier;

class EcommPurchaseView extends SosDetailScreen {
    protected EcommPurchaseView(Screen parent,String title,Supplier supplier){
        super(parent,title,true,supplier);
    }
    @Override
        protected View createView(Activity activity,Object data,Boolean alarmMode){
        // The screen data must be an Integer day count, or the cast fails.
        return createEcommView((SosActivity)activity, (Integer)data, alarmMode);
    }
    protected View createEcommView(SosActivity activity,Integer daysCount,Boolean alarmMode){
        // Sets the screen title from UI config each time the view is built.
        screenName = UiConfigKey.Title.getStringValue(activity);
        // Clears whatever the processor is showing before this view is built.
        activity.getScreenProcessor().clearScreen();
        LinearLayout l = (LinearLayout)AndroidUtils.inflateLayout(activity, R.layout.ecomm_sos_view);
        TextView myText = (TextView)l.findViewById(R.id.ecommMsg);
        Button buyNow = (Button)l.findViewById(R.id.buyNow);
        buyNow.setOnClickListener(new BuyNowClickListener(this, activity));
        // The day count decides the stage, and the stage decides the text and colour below.
        ExpiryStage expiryStage = ExpiryStage.fromDays(daysCount);
        switch(expiryStage){
            case DAYS_AFTER_ACTIVATION:
                myText.setText("Utilize all the features we have to offer and much more");
                break;
            case DAYS_BEFORE_EXPIRY:
                myText.setText("Your app will expire within few days. Renew to enjoy uninterrupted services");
                break;
            // Only this stage changes the text colour, to red, to mark the loss of pro features.
            case DAYS_AFTER_EXPIRY:
                myText.setText("YOUR APP HAS EXPIRED AND PRO FEATURES HAVE BEEN DISABLED.");
                myText.setTextColor(Color.RED);
                break;
            // Any other stage gets the same text as the after-activation case.
            default:
                myText.setText("Utilize all the features we have to offer and much more");
        }
        return l;
    }
}
