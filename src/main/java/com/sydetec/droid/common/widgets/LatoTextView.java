/*
 * Both constructors call super first and then apply FontProvider's typeface, so labels built in
 * code and labels inflated from layouts end up in one font.
 */
package com.sydetec.droid.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sydetec.droid.common.font.FontProvider;

/**
 * A TextView in the app font.
 */
public class LatoTextView extends TextView {
	public LatoTextView(Context context) {
		super(context);
		setTypeface(FontProvider.getTypeface(context));
	}

	public LatoTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTypeface(FontProvider.getTypeface(context));
	}
}
