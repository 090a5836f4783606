/*
 * Static holder for the ThemeConfig; getThemeConfig returns null until setProvider is called.
 */
package com.sydetec.droid.common.providers;

public class ThemeProvider {
	private static ThemeConfig themeConfig;

	public static ThemeConfig getThemeConfig() {
		return themeConfig;
	}

	public static void setProvider(ThemeConfig themeConfig) {
		ThemeProvider.themeConfig = themeConfig;
	}
}
