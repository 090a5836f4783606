/*
 * TextWatcher whose three final callbacks each wrap their arguments in an event object and run it
 * through runGuarded. The events are delivered to onBeforeTextChanged, handleTextChanged and
 * onAfterChanged, so a throwing hook is printed and tracked instead of reaching the text widget.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.sydetec.util.Supplier;

public abstract class TextChangeHandler extends ActivityHandler implements TextWatcher{

	public TextChangeHandler(Activity activity, Supplier tracker) {
		super(activity,null,tracker);
	}
	
	@Override
	public final void afterTextChanged(Editable s) {
		AfterTextChangedEvent event = new AfterTextChangedEvent(this,s);
		super.runGuarded(event);
	}

	protected abstract void onAfterChanged(Editable s);
	
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// Arguments keep TextWatcher's order, count then after here; typing one character at index
		// 3 gives start 3, count 0, after 1.
		BeforeTextChangedEvent event = new BeforeTextChangedEvent(this,s,start,count,after);
		super.runGuarded(event);
	}
	
	protected abstract void onBeforeTextChanged(CharSequence s, int start, int count, int after);

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// Here the order is before then count; the same keystroke gives start 3, before 0, count
		// 1.
		TextChangedEvent event = new TextChangedEvent(this,s,start,before,count);
		super.runGuarded(event);
	}

	protected abstract void handleTextChanged(CharSequence s, int start, int before, int count);
	
}
