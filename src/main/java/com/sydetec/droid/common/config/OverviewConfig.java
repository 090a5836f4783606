/*
 * Implemented by the app and read through FeatureCardHolder.getInstance(). FeatureScreen inflates
 * the layout, fills its views by these ids and attaches the click handler to the feature icon.
 */
package com.sydetec.droid.common.config;

import com.sydetec.droid.common.listeners.ClickHandler;

/**
 * Texts, icons and ids of the four app overview pages: power button, walk with me, reach on time
 * and emergency support.
 */
public interface OverviewConfig {
	int getAppOverviewLayout();
	int getOverviewImg();
	int getOverviewHeading();
	int getOverviewText();
	int getOverviewSq();
	int getOverviewBtn();
	/**
	 * FeatureScreen shows getSq1 to getSq3 for pages 1 to 3, and getSq4 for any other page number.
	 */
	Integer getSq1();
	Integer getSq2();
	Integer getSq3();
	Integer getSq4();
	Integer getPowerButtonIcon();
	Integer getWalkIcon();
	Integer getReachOnTimeIcon();
	Integer getShareLocationIcon();
	String getPowerButtonTitle();
	String getPowerButtonText();
	String getWalkTitle();
	String getWalkText();
	String getReachOnTimeTitle();
	String getReachOnTimeText();
	String getEmergencySupportTitle();
	String getEmergencySupportText();
	ClickHandler getClickHandler();
}
