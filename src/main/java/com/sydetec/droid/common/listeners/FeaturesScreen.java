/*
 * A welcome screen that lists one to five feature rows. Layout and view ids come from
 * FeaturesConfig, and the content comes from the IntroConfig that IntroRouter.launch stored.
 * Unused rows are hidden from the bottom, and each used row gets its bullet image and text. A
 * welcome line shows the app name, and the EULA sentence gets a clickable span that opens the
 * terms screen. Continue is wired to FeaturesOkClickHandler, and a toolbar is added only when the
 * activity has no support action bar.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydetec.util.Supplier;
import com.sydetec.droid.common.providers.FeaturesConfig;
import com.sydetec.droid.common.providers.TaskRunnerHolder;
import com.sydetec.droid.common.intro.FeatureBullet;
import com.sydetec.droid.common.intro.IntroConfig;
import com.sydetec.droid.common.intro.IntroRouter;
import com.sydetec.droid.support.AndroidUtils;

import java.util.List;

class FeaturesScreen extends ToolbarScreen {
	private FeaturesConfig featuresConfig;
	private  IntroConfig introConfig;
	
	FeaturesScreen(Screen parent, String screenName, Supplier dispatcherFactory){
		super(parent, screenName, dispatcherFactory);
	}
	
	/**
	 * Maps a row number from 1 to 5 to that row's image view id when isImg is true, or to its text
	 * view id otherwise. Any other number gives -1.
	 */
	private int featureIconRes(int idx, boolean isImg){
		switch(idx){
		case 5: return isImg ? featuresConfig.getFeature5ImageId() : featuresConfig.getFeature5TextId();
		case 4: return isImg ? featuresConfig.getFeature4ImageId() : featuresConfig.getFeature4TextId();
		case 3: return isImg ? featuresConfig.getFeature3ImageId() : featuresConfig.getFeature3TextId();
		case 2: return isImg ? featuresConfig.getFeature2ImageId() : featuresConfig.getFeature2TextId();
		case 1: return isImg ? featuresConfig.getFeature1ImageId() : featuresConfig.getFeature1TextId();
		default: return -1;
		}
	}
	
	// cnt is the number of unused rows, hidden from the bottom up
	private void hideFeatureRows(int cnt, View containerView){
		// A count of 0 or less hides nothing. For example, 3 features give a count of 2, which
		// hides rows 5 and 4 and leaves rows 1 to 3 visible.
		switch(cnt){
		case 4: {
			containerView.findViewById(featuresConfig.getRow5Id()).setVisibility(View.GONE);
			containerView.findViewById(featuresConfig.getRow4Id()).setVisibility(View.GONE);
			containerView.findViewById(featuresConfig.getRow3Id()).setVisibility(View.GONE);
			containerView.findViewById(featuresConfig.getRow2Id()).setVisibility(View.GONE);
		} break;
		case 3: {
			containerView.findViewById(featuresConfig.getRow5Id()).setVisibility(View.GONE);
			containerView.findViewById(featuresConfig.getRow4Id()).setVisibility(View.GONE);
			containerView.findViewById(featuresConfig.getRow3Id()).setVisibility(View.GONE);
		} break;
		case 2: {
			containerView.findViewById(featuresConfig.getRow5Id()).setVisibility(View.GONE);
			containerView.findViewById(featuresConfig.getRow4Id()).setVisibility(View.GONE);
		} break;
		case 1: {
			containerView.findViewById(featuresConfig.getRow5Id()).setVisibility(View.GONE);
		} break;
		default: 
			break;
		}
	}
	
	@Override
	protected View createView(Activity actvty, Object data, Boolean animate){
		AppCompatActivity activity = (AppCompatActivity)actvty;
		return createView(activity, (Void)data, animate);
	}
	
	protected View createView(AppCompatActivity activity, Void data, Boolean animate){
		featuresConfig       = TaskRunnerHolder.getTaskRunner();
		// introConfig is whatever IntroRouter.launch last stored. It is null if launch never took
		// its EULA branch.
		introConfig        = IntroRouter.getIntroConfig();
		// The FrameLayout wrapper lets attachToolbar insert a toolbar at index 0, above the
		// inflated layout.
		FrameLayout cont     = new FrameLayout(activity);
		cont.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		LinearLayout base    = (LinearLayout)AndroidUtils.inflateLayout(activity, featuresConfig.getLayoutId());
	    cont.addView(base);
		// When an action bar is already present, the layout is shown without an added toolbar.
		if( activity.getSupportActionBar() == null ) attachToolbar(activity, cont);
		
		{
			ImageView ivw = (ImageView)base.findViewById(featuresConfig.getIconViewId());
			ivw.setImageResource(introConfig.getImageRes());
		}
		
		{
			List<FeatureBullet> featureList = introConfig.getFeatures();
			
			// An empty list would give a count of 5, which hideFeatureRows ignores. All five rows
			// would then stay visible with no content set.
			if(featureList.size() == 0)
				throw new RuntimeException("Must have atleast one feature. Else don't show this screen");
			
			hideFeatureRows(5-featureList.size(), base);
			
			// Rows are filled from the last used row upward, and row idx shows list element idx-1.
			// For example, with 3 features, rows 3, 2 and 1 get elements 2, 1 and 0. Rows above 5
			// map to view id -1 in featureIconRes.
			for(int idx=featureList.size(); idx>0; idx--){
				{
					ImageView ivw = (ImageView)base.findViewById(featureIconRes(idx, true));
					ivw.setImageResource(featureList.get(idx-1).getImageRes());
				}{
					TextView  fvw = (TextView)base.findViewById(featureIconRes(idx, false));
					fvw.setText(featureList.get(idx-1).getText());
				}
			}
		}
		
		{
			TextView welcomeView = (TextView)base.findViewById(featuresConfig.getWelcomeViewId());
			welcomeView.setText("Welcome to " + introConfig.getAppName());
			TextView tandcView = (TextView)base.findViewById(featuresConfig.getEulaViewId());
			String message = "By clicking \"Continue\" you agree to " + introConfig.getCompanyName() + "'s End-user License Agreement (EULA) ";
			String middle  = introConfig.getCompanyName() + "'s";
			
			SpannableString msg = new SpannableString(message);
			// The span starts at the first occurrence of the company name plus 's and ends before
			// the final character, so the trailing space is left out of the link.
			int startIdx = message.indexOf(middle);
			int endIdx   = message.length()-1;
			// SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
			msg.setSpan(new EulaLinkSpan(this, activity), startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			tandcView.setText(msg);
			// The ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
			tandcView.setMovementMethod(LinkMovementMethod.getInstance());
		}
		
		Button continueButton = (Button)base.findViewById(featuresConfig.getContinueButtonId());
		continueButton.setOnClickListener(new FeaturesOkClickHandler(activity));
		return cont;
	}
}
