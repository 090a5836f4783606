/*
 * An immutable description of the welcome screen. The constructor keeps the features list it is
 * given without copying it, so later changes to that list show through getFeatures.
 */
package com.sydetec.droid.common.intro;

import java.util.List;

/**
 * What the welcome screen shows: the feature rows, the logo and the app and company names.
 */
public class IntroConfig {
	private final List<FeatureBullet> features;
	private final int imageRes;
	private final String appName;
	private final String companyName;

	public IntroConfig(List<FeatureBullet> features, int imageRes, String appName, String companyName) {
		this.features = features;
		this.imageRes = imageRes;
		this.appName = appName;
		this.companyName = companyName;
	}

	public List<FeatureBullet> getFeatures() {
		return features;
	}

	public int getImageRes() {
		return imageRes;
	}

	public String getAppName() {
		return appName;
	}

	public String getCompanyName() {
		return companyName;
	}
}
