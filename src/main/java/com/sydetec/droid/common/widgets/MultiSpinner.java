/*
 * refresh rebuilds the shown text from checked and the adapter's item texts, so both must be set
 * before it runs.
 */
package com.sydetec.droid.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows the items checked in its MultiChoiceAdapter, comma separated.
 */
public class MultiSpinner extends TextView {
	MultiChoiceAdapter adapter;
	boolean[] checked;
	boolean[] pendingChecked;
	boolean defaultChecked;

	public MultiSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	void refresh() {
		StringBuilder text = new StringBuilder();
		for(int i = 0; i < checked.length; ++i) {
			// A comma goes only before later items: checked {true,false,true} over items A, B, C
			// shows "A, C"; none checked shows empty text.
			if( checked[i] ) text.append(text.length() == 0 ? "" : ", ").append(adapter.getItemText(i));
		}
		setText(text);
	}
}
