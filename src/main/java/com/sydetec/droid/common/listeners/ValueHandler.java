/*
 * Mapper whose apply sends its argument to compute through runGuarded, returning compute's result,
 * or null when compute throws.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;

import com.sydetec.util.Mapper;
import com.sydetec.util.Supplier;

public abstract class ValueHandler extends ActivityHandler implements Mapper{
	
	public ValueHandler(Activity activity){
		super(activity,null,null);
	}
	
	public ValueHandler(Activity activity,Supplier tracker){
		super(activity,null,tracker);
	}
	
	@Override
	public final Object apply(Object o) {
		return super.runGuarded(new ValueEvent(this,o));
	}
	
	protected abstract Object compute(Object o);
	
}
