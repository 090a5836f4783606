/*
 * Maps AboutUsConfig queries to this app's resources, so shared about-us code can inflate
 * common_aboutus_layout and address its FAQ, feedback, overview, how-it-works, sync, policy and
 * version sections.
 */
package com.sydetec.droid.app.sos.providers;

import com.sydetec.droid.resource.AboutViewIds;
import com.sydetec.droid.common.config.AboutUsConfig;
import com.sydetec.sos.vsafe.R;

public class AboutUsLayout extends AboutViewIds implements AboutUsConfig {

	@Override
	public Boolean isSectionOneEnabled() {
		// Section one is turned off unconditionally for this app.
		return false;
	}

	@Override
	public int getAboutUsLayout() {
		return R.layout.common_aboutus_layout;
	}

	/**
	 * From here on every getter returns a view ID, not a layout, even where its name ends in
	 * Layout; most sections come as a pair, such as faqMainLayout and faqLayout.
	 */
	@Override
	public int getFaqMainLayout() {
		return R.id.faqMainLayout;
	}

	@Override
	public int getFaqLayout() {
		return R.id.faqLayout;
	}

	@Override
	public int getFeedbackMainLayout() {
		return R.id.feedbackMainLayout;
	}

	@Override
	public int getFeedbackLayout() {
		return R.id.feedbackLayout;
	}

	@Override
	public int getOverviewMainLayout() {
		return R.id.overviewMainLayout;
	}

	@Override
	public int getOverviewLayout() {
		return R.id.overviewLayout;
	}

	@Override
	public int getHowLayout() {
		return R.id.howLayout;
	}

	@Override
	public int getHowItWorksLayout() {
		return R.id.howItWorksLayout;
	}

	@Override
	public int getSyncLayout() {
		return R.id.syncLayout;
	}

	@Override
	public int getSyncNowLayout() {
		return R.id.syncNowLayout;
	}

	@Override
	public int getPolicy() {
		return R.id.policy;
	}

	@Override
	public int getVersion() {
		return R.id.version;
	}

}
