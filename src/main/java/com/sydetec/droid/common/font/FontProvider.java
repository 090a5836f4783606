/*
 * Caches one Typeface in a static field.
 */
package com.sydetec.droid.common.font;

import android.content.Context;
import android.graphics.Typeface;

import com.sydetec.droid.common.providers.ThemeProvider;

/**
 * The app font, loaded once from the assets path the theme gives.
 */
public class FontProvider {
	private static Typeface typeface;

	public static Typeface getTypeface(Context context) {
		// Only the first call reads the theme path and the context's assets. Later calls ignore
		// both, so a changed font path takes effect only once the class is loaded afresh.
		if( typeface == null ) {
			typeface = Typeface.createFromAsset(context.getAssets(), ThemeProvider.getThemeConfig().getLatoFontPath());
		}
		return typeface;
	}
}
