/*
 * Supplies the emergency settings screens with this app's layouts, view IDs and drawables: the
 * info layout, power-button sensitivity choices, walk configuration with its spinners, and list
 * and label layouts. Most getters return fixed resource IDs. Two are looked up on each call: the
 * icon from UI configuration and the dropdown resource from the theme config that ThemeProvider
 * currently holds.
 */
package com.sydetec.droid.app.sos.providers;

import android.content.Context;

import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.common.providers.ThemeProvider;
import com.sydetec.droid.emergency.EmergencyLayoutConfig;
import com.sydetec.sos.vsafe.R;

public class SettingsLayoutProvider implements EmergencyLayoutConfig {

	@Override
	public int getInfoLayout() {
		return R.layout.sos_info_layout;
	}

	@Override
	public int getIcon(Context app) {
		// Uses the caller's context here, not AppContext.
		return UiConfigKey.Icon.readInt(app);
	}

	@Override
	public int getPowerButtonLayout() {
		return R.layout.powerbutton_layout;
	}

	@Override
	public String getNotificationTitle(Context app) {
		// Fixed text; the context argument is not used.
		return "Notification settings";
	}
	
	@Override
	public int getPowerButtonTextId() {
		return R.id.powerButtonText;
	}

	/**
	 * The four sensitivity getters return one view ID per level: very, high, medium and low.
	 */
	@Override
	public int getVerySensitivityId() {
		return R.id.verySensitivity;
	}

	@Override
	public int getHighSensitivityId() {
		return R.id.highSensitivity;
	}

	@Override
	public int getMediumSensitivityId() {
		return R.id.mediumSensitivity;
	}

	@Override
	public int getLowSensitivityId() {
		return R.id.lowSensitivity;
	}
	
	@Override
	public int getConfigureWalkLayout() {
		return R.layout.configure_walk;
	}

	@Override
	public int getInfo1TextId() {
		return R.id.info1Text;
	}

	@Override
	public int getInfo2TextId() {
		return R.id.info2Text;
	}

	@Override
	public int getInfo3TextId() {
		return R.id.info3Text;
	}

	@Override
	public int getBottomViewContainerId() {
		// Returns the same bottomViewContainer ID as getWalkBottomViewContainerId, so code using
		// either getter finds the same view.
		return R.id.bottomViewContainer;
	}

	@Override
	public int getStandardListLayout() {
		return R.layout.standard_list_view;
	}

	@Override
	public int getCollectionFreqSpinnerId() {
		return R.id.collectionFreqSpinner;
	}

	@Override
	public int getLabelLayout() {
		return R.layout.label;
	}

	@Override
	public int getThemeId() {
		// Returns the dropdown resource of the current ThemeConfig, not a theme style.
		return ThemeProvider.getThemeConfig().getDropDownResource();
	}

	@Override
	public int getSmsFreqSpinnerId() {
		return R.id.smsFreqSpinner;
	}

	@Override
	public int getDistSpinnerId() {
		return R.id.distSpinner;
	}

	@Override
	public int getWalkBottomViewContainerId() {
		return R.id.bottomViewContainer;
	}

	@Override
	public int getInfo3Id() {
		// Returns info3, a different ID from info3Text above.
		return R.id.info3;
	}

	@Override
	public int getEditTextBackground() {
		return R.drawable.edittext_custom;
	}

	@Override
	public int getFreqLayoutId() {
		return R.id.freqLayout;
	}
	
}
