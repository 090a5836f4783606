/*
 * Runnable whose final run calls the subclass's execute inside runGuarded, so a throw is printed
 * and, when a tracker is supplied, reported and timed.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;

import com.sydetec.util.Supplier;

public abstract class RunnableHandler extends ActivityHandler implements Runnable{

	public RunnableHandler(Activity activity){
		super(activity,null,null);
	}
	
	public RunnableHandler(Activity activity,Supplier tracker){
		super(activity,null,tracker);
	}
	
	@Override
	public final void run(){
		super.runGuarded(new RunnableEvent(this));
	}
	
	protected abstract void execute();
	
}
