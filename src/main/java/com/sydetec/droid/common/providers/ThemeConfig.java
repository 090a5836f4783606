/*
 * Covers three groups: animations, the dropdown resource and the font path; a three-button dialog
 * and a one-button dialog with matching parts; and list-row layouts for labels, navigation,
 * settings and question-answer items.
 */
package com.sydetec.droid.common.providers;

import android.view.animation.Animation;

/**
 * Layout, view and animation ids of the shared dialogs, screens and list rows. The app's
 * implementation takes them from UiResourceIds.
 */
public interface ThemeConfig {
	int getShowAnimation();
	int getHideAnimation();
	int getDropDownResource();
	int getScreenSizeLayoutId();
	int getScreenSizeLabelId();
	/**
	 * Unlike the other members, this returns a ready Animation object rather than an id.
	 */
	Animation getProgressAnimation();
	String getLatoFontPath();

	/**
	 * Ids of the dialog with up to three buttons. The singleButtonDialog methods mirror them,
	 * without the scroll view, the base layout or the extra buttons.
	 */
	int dialogLayout();
	int dialogScrollViewId();
	int dialogBaseLayoutId();
	int dialogTitleId();
	int dialogIconId();
	int dialogMessageContainerId();
	int dialogMessageSeparatorId();
	int dialogMessageId();
	int dialogFirstButtonId();
	int dialogSecondButtonId();
	int dialogThirdButtonId();
	int dialogButtonsContainerId();

	int singleButtonDialogLayout();
	int singleButtonDialogTitleId();
	int singleButtonDialogIconId();
	int singleButtonDialogMessageContainerId();
	int singleButtonDialogMessageSeparatorId();
	int singleButtonDialogMessageId();
	int singleButtonDialogButtonId();
	int singleButtonDialogButtonsContainerId();

	int getLabel();
	int getLabelTextView();
	int getNavListItem();
	int getNavLeftBorder();
	int getNavText();
	int getNavRightIcon();
	int getNavRightCheckbox();
	int getSettingsListItemLayout();
	int getItemText();
	int getItemImage();
	int getQuesAnswerItem();
	int getQuesText();
	int getAnsText();
}
