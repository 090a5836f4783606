/*
 * Builds and installs a screen's view: it clears the owner's shown flag, calls onBeforeShow, asks
 * createView for a view, and if one comes back sets it as the content and animates it in.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;
import android.view.View;

class DeferredViewUpdate implements Runnable {

	final BaseScreen owner;
	final Activity activity;
	final Object data;
	final Boolean animationDirection;
	
	DeferredViewUpdate(BaseScreen owner,Activity activity,Object data,Boolean animationDirection){
		this.owner=owner;
		this.activity=activity;
		this.data=data;
		this.animationDirection=animationDirection;
	}
		
	@Override
	public void run() {
		owner.shown = false;
		owner.onBeforeShow(activity);
		View viewToShow = owner.createView(activity,data,animationDirection);
		// A null view leaves the current content in place and skips the animation.
		if(viewToShow!=null){
			activity.setContentView(viewToShow);
			owner.animateVisibility(activity, animationDirection, viewToShow);
		}
	}

}
