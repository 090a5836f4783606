/*
 * Besides layout and view ids, the registration screen reads three settings here: whether the form
 * is required, the title text, and whether that title is shown.
 */
package com.sydetec.droid.common.providers;

/**
 * Layout and view ids of the account registration screen, with its optional title.
 */
public interface PrefStore {
	int getScreenLayout();
	int getFormLayout();
	int getIconView();
	int getIconRow();
	int getFormContainer();
	int getTitleView();
	int getCategorySpinner();
	int getNameField();
	int getPhoneField();
	int getPhoneLabel();
	int getCityField();
	int getCityLabel();
	int getRegisterButton();
	int getCancelButton();
	boolean isFormRequired();
	String getTitle();
	boolean isTitleVisible();
}
