/*
 * Invocation that delivers a BackgroundTask's result to onResult, so failures in result handling
 * are caught, printed and, with a tracker, timed and reported.
 */
package com.sydetec.droid.common.listeners;

import com.sydetec.util.Supplier;

class PostExecuteInvocation extends Invocation{

	final BackgroundTask task;
	final Object result;
	
	
	PostExecuteInvocation(BackgroundTask task,Supplier tracker,Object result){
		super(tracker);
		this.task = task;
		this.result = result;
	}
	
	@Override
	public Object compute() {
		return deliverResult();
	}
		
	public Void deliverResult(){
		task.onResult(result);
		return null;
	}
	
}
