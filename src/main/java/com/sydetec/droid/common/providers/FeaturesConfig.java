/*
 * Each of the five features pairs an image id with a text id. Only rows 2 to 5 also expose a
 * container id; feature 1 has none in this interface.
 */
package com.sydetec.droid.common.providers;

/**
 * Layout and view ids of the welcome screen with its five feature rows.
 */
public interface FeaturesConfig {
	int getLayoutId();
	int getIconViewId();
	int getWelcomeViewId();
	int getEulaViewId();
	int getContinueButtonId();
	int getFeature1ImageId();
	int getFeature1TextId();
	int getFeature2ImageId();
	int getFeature2TextId();
	int getFeature3ImageId();
	int getFeature3TextId();
	int getFeature4ImageId();
	int getFeature4TextId();
	int getFeature5ImageId();
	int getFeature5TextId();
	int getRow2Id();
	int getRow3Id();
	int getRow4Id();
	int getRow5Id();
}
