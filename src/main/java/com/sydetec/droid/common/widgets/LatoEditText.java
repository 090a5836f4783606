/*
 * Applies FontProvider's typeface in both the code constructor and the XML constructor, after
 * super has applied the attributes, so it replaces any typeface the attributes set.
 */
package com.sydetec.droid.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.sydetec.droid.common.font.FontProvider;

/**
 * A EditText in the app font.
 */
public class LatoEditText extends EditText {
	public LatoEditText(Context context) {
		super(context);
		setTypeface(FontProvider.getTypeface(context));
	}

	public LatoEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTypeface(FontProvider.getTypeface(context));
	}
}
