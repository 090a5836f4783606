/*
 * Most methods return resource ids for the layouts, icon, title, the e-mail, confirmation, owner,
 * phone and city inputs and two buttons. getMessage returns text, and the two booleans are
 * switches.
 */
package com.sydetec.droid.common.providers;

/**
 * Layout and view ids of the e-mail registration screen, its message and its two switches.
 */
public interface RegisterConfig {
	int getLayoutId();
	int getFormLayoutId();
	int getIconContainerId();
	int getIconViewId();
	int getTitleViewId();
	int getFormContainerId();
	int getEmailFieldId();
	int getConfirmFieldId();
	int getOwnerFieldId();
	int getPhoneFieldId();
	int getPhoneLabelId();
	int getCityFieldId();
	int getCityLabelId();
	int getFirstButtonId();
	int getSecondButtonId();
	String getMessage();
	boolean isExtraFieldsEnabled();
	boolean isShowValidation();
}
