/*
 * Keeps the beforeTextChanged arguments (text, start, count, after) so TextChangeHandler can
 * replay them, in that order, into onBeforeTextChanged inside runGuarded; apply returns null.
 */
package com.sydetec.droid.common.listeners;

import com.sydetec.util.ThrowingMapper;

class BeforeTextChangedEvent implements ThrowingMapper{

	final TextChangeHandler owner;
	final CharSequence text;
	final int start;
	final int count;
	final int after;
	
	BeforeTextChangedEvent(TextChangeHandler owner,CharSequence text, int start, int count, int after){
		this.owner=owner;
		this.text = text;
		this.start = start;
		this.count = count;
		this.after = after;
	}
	
	@Override
	public Object apply(Object parameters) {
		return invoke((Void) parameters);
	}
	
	public Void invoke(Void v){
		owner.onBeforeTextChanged(text, start, count, after);
		return null;
	}
	
}
