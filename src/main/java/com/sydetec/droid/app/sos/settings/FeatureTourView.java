/*
 * Onboarding screen that fills its parent and plays two frame animations, a background and a text
 * strip. A Got-it button hands off to GotItClickListener with this screen's parent, or home when
 * there is no parent. The screen takes no data: the cast to Void means only null is passed.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.common.widgets.LatoButton;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.sos.vsafe.R;
import com.sydetec.util.Supplier;

public class FeatureTourView extends SosDetailScreen{
    FeatureTourView(Screen parent,String title,Supplier supplier){
        super(parent,title,false, supplier);
    }
    @Override
        protected View createView(Activity activity,Object data,Boolean alarmMode){
        return createFeatureView((SosActivity)activity, (Void)data, alarmMode);
    }
    protected View createFeatureView(SosActivity activity,Void nothing,Boolean alarmMode){
        View v = AndroidUtils.inflateLayout(activity, R.layout.feature_view_holder);
        // Fills the parent in both directions so the animated background covers the whole screen.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LatoButton button = (LatoButton)v.findViewById(R.id.gotItBtn);
        button.setOnClickListener(new GotItClickListener(activity, parent));
        
        // set the frame animation
        ImageView gifImage =(ImageView) v.findViewById(R.id.bkgImgView);
        // The drawable must be an animation list, because getBackground is cast to
        // AnimationDrawable.
        gifImage.setBackgroundResource(R.drawable.animation_list);
        AnimationDrawable animationDrawable = (AnimationDrawable)gifImage.getBackground();
        
        ImageView gifTextImage =(ImageView) v.findViewById(R.id.textMsgView);
        gifTextImage.setImageResource(R.drawable.textanimation_list);
        AnimationDrawable animationTextDrawable = (AnimationDrawable)gifTextImage.getDrawable();
        // Both are stopped only if both are already running; then both are started, so a rebuilt
        // view restarts them together.
        if(animationDrawable.isRunning() && animationTextDrawable.isRunning()){
            animationDrawable.stop();
            animationTextDrawable.stop();
        }
        animationDrawable.start();
        animationTextDrawable.start();
        return v;
    }
}
