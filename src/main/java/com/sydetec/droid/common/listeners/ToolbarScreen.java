package com.sydetec.droid.common.listeners;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sydetec.util.Defaults;
import com.sydetec.util.Supplier;
import com.sydetec.droid.common.providers.ViewHost;
import com.sydetec.droid.common.providers.ViewHostHolder;

/**
 * Always built non-interactive, so showScreen never passes data through to these screens.
 */
abstract class ToolbarScreen extends BaseScreen {
	protected ViewHost toolbarConfig;
	ToolbarScreen(Screen parent, String screenName, Supplier dispatcherFactory){
		super(parent, screenName, false, dispatcherFactory);
		this.toolbarConfig = ViewHostHolder.getViewHost();
	}
	
	@Override
	protected void onBeforeShow(Activity activity){
		detachToolbar((AppCompatActivity)activity);
	}
	
	@Override
	protected void onShow(Activity activity){
		attachScreen((AppCompatActivity)activity);
	}
	
	protected void attachScreen(AppCompatActivity activity){
		// Refreshed on every show: the screens outlive the activity whose view host they were
		// built with.
		this.toolbarConfig = ViewHostHolder.getViewHost();
		this.toolbarConfig.setCurrentScreen(this);
	}
	
	/**
	 * Only fetches the toolbar for this screen name. Failures are printed, not thrown.
	 */
	protected void detachToolbar(AppCompatActivity activity){
		try {
			this.toolbarConfig.getToolbarFactory().apply(screenName);
		}
		catch (Throwable t) {
			Defaults.printError(t);
		}
	}
	
	/**
	 * The toolbar goes in at index 0, which pushes the existing content to child 1. That child
	 * then gets a top margin from the getToolbarHeightRes dimension so it sits below the toolbar. Any
	 * failure is printed and the container is left as it was.
	 */
	protected void attachToolbar(AppCompatActivity activity, FrameLayout cont){
		try {
			Toolbar toolbar = (Toolbar)this.toolbarConfig.getToolbarFactory().apply(screenName);
			toolbar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			cont.addView(toolbar,0);
			{
				float val = activity.getResources().getDimension(toolbarConfig.getToolbarHeightRes());
				FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				flp.topMargin = (int)val;
				cont.getChildAt(1).setLayoutParams(flp);
			}
		}  
		catch (Throwable t) {
			Defaults.printError(t);
		}
	}
}
