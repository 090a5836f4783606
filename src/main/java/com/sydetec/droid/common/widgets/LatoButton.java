/*
 * Both constructors set FontProvider's typeface after super, so buttons made in code and buttons
 * inflated from XML get the same font.
 */
package com.sydetec.droid.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.sydetec.droid.common.font.FontProvider;

/**
 * A Button in the app font.
 */
public class LatoButton extends Button {
	public LatoButton(Context context) {
		super(context);
		setTypeface(FontProvider.getTypeface(context));
	}

	public LatoButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTypeface(FontProvider.getTypeface(context));
	}
}
