/*
 * Builds the feedback screen as a FrameLayout. When the activity has no support action bar, a
 * toolbar from the view host's factory goes first, then the inflated form. The send button is
 * wired to a FeedbackSendClickHandler, and the form is pushed below the toolbar when one was
 * added. Each build also refreshes the static ids that the send handler reads.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sydetec.util.Defaults;
import com.sydetec.util.Supplier;
import com.sydetec.droid.common.providers.ConfigInfo;
import com.sydetec.droid.common.providers.ConfigInfoHolder;
import com.sydetec.droid.common.providers.ViewHostHolder;

class FeedbackFormBuilder extends ToolbarScreen {

	/**
	 * Written on each buildFormView and read statically by FeedbackSendClickHandler, so a send
	 * relies on a form having been built first.
	 */
	static ConfigInfo ids;
	
	FeedbackFormBuilder(Screen prev,String title,Supplier tracker){
		super(prev,title,tracker);
	}

	private boolean hasNoActionBar(AppCompatActivity activity){
		return activity.getSupportActionBar() == null;
	}

	@Override
	protected View createView(Activity activity,Object data,Boolean animationDirection) {
		// The activity must be an AppCompatActivity and data must be null, or the casts throw
		// ClassCastException.
		return buildFormView((AppCompatActivity)activity, (Void)data, animationDirection);
	}

	protected View buildFormView(AppCompatActivity activity, Void data, Boolean animationDirection) {
		toolbarConfig = ViewHostHolder.getViewHost();
		ids = ConfigInfoHolder.getConfigInfo();
		final FrameLayout rowStack = new FrameLayout(activity);
		// If toolbar creation throws, the error is printed and the form is shown without a
		// toolbar.
		if(hasNoActionBar(activity)){
			try {
				Toolbar toolbar = (Toolbar)toolbarConfig.getToolbarFactory().apply(screenName);
				toolbar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
				// Index 0 makes the toolbar the first child, so the form added next is child 1.
				rowStack.addView(toolbar,0);
			} catch (Throwable t) {
				Defaults.printError(t);
			}
		}
		LinearLayout feedbackForm = (LinearLayout)activity.getLayoutInflater().inflate(ids.getFeedbackLayout(), null);
		rowStack.addView(feedbackForm);
		((Button)feedbackForm.findViewById(ids.getSendButtonId())).setOnClickListener(new FeedbackSendClickHandler(this,activity,feedbackForm));        
		// More than one child means the toolbar was added, so the form's top margin is set to the
		// toolbar height in pixels; a dimension of 56.7 becomes a margin of 56 through the int
		// cast.
		if(hasNoActionBar(activity) && rowStack.getChildCount()>1){
			float toolbarHeight = activity.getResources().getDimension(toolbarConfig.getToolbarHeightRes());
			FrameLayout.LayoutParams mainLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
			mainLayoutParams.topMargin = (int)toolbarHeight;
			rowStack.getChildAt(1).setLayoutParams(mainLayoutParams);
		}
		return rowStack;
	}

}
