/*
 * Read by AccountRegisterScreen through IntroRouter, which hides the header icon row when
 * getHeaderImageRes returns -1.
 */
package com.sydetec.droid.common.intro;

/**
 * Images of the registration screens: the app icon for their dialogs and the logo for their
 * header (-1 hides the header image).
 */
public class StartupConfig {
	private final int iconId;
	private final int logoId;

	public StartupConfig(int iconId, int logoId) {
		this.iconId = iconId;
		this.logoId = logoId;
	}

	public int getDialogIconRes() {
		return iconId;
	}

	public int getHeaderImageRes() {
		return logoId;
	}
}
