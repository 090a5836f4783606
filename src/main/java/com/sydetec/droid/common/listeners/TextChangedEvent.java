package com.sydetec.droid.common.listeners;

import com.sydetec.util.ThrowingMapper;

/**
 * Captures onTextChanged arguments. apply expects null and forwards them in the same order to
 * handleTextChanged.
 */
class TextChangedEvent implements ThrowingMapper{

	final TextChangeHandler owner;
	final CharSequence text;
	final int start;
	final int before;
	final int count;
	
	TextChangedEvent(TextChangeHandler owner, CharSequence text, int start, int before, int count){
		this.owner=owner;
		this.text = text;
		this.start=start;
		this.before=before;
		this.count=count;
	}
	
	@Override
	public Object apply(Object parameters) {
		return invoke((Void) parameters);
	}
	
	public Void invoke(Void v){
		owner.handleTextChanged(text, start, before, count);
		return null;
	}

}
