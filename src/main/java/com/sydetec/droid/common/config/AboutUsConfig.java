/*
 * Implemented by the app and reached through AboutHolder.getInstance(). The int getters return
 * Android resource ids.
 */
package com.sydetec.droid.common.config;

/**
 * Layout and view ids of the about page. Section one is the feedback row, two the FAQ row, three
 * the app overview row, four the how-it-works row and five the sync row.
 */
public interface AboutUsConfig {
	int getAboutUsLayout();
	int getHowLayout();
	int getHowItWorksLayout();
	int getFaqMainLayout();
	int getFaqLayout();
	int getFeedbackMainLayout();
	int getFeedbackLayout();
	int getOverviewMainLayout();
	int getOverviewLayout();
	int getSyncLayout();
	int getSyncNowLayout();
	int getPolicy();
	int getVersion();
	/**
	 * The section switches return a boxed Boolean, so an implementation may answer null as well as
	 * true or false.
	 */
	Boolean isSectionOneEnabled();
	Boolean isSectionTwoEnabled();
	Boolean isSectionThreeEnabled();
	Boolean isSectionFourEnabled();
	Boolean isSectionFiveEnabled();
}
