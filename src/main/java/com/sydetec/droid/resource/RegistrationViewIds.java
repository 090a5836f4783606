package com.sydetec.droid.resource;

import com.sydetec.res.LayoutIds;
import com.sydetec.res.ViewIds;

public class RegistrationViewIds {
	/**
	 * Email verification is always off in this class.
	 */
	public boolean isEmailVerificationEnabled(){return false;}
	/**
	 * Same opening_wizard id as WizardViewIds.getOpeningWizardLayout.
	 */
	public int getOpeningWizardLayout() {
		return LayoutIds.opening_wizard;
	}

	public int getRegistrationViewLayout() {
		return LayoutIds.registration_view;
	}

	public int getLogoContainer() {
		return ViewIds.logoContainer;
	}

	public int getEulaContainer() {
		return ViewIds.eulaContainer;
	}

	public int getWhyRegister() {
		return ViewIds.whyRegister;
	}

	public int getImgLogo() {
		return ViewIds.imgLogo;
	}

	/**
	 * Registration uses an email spinner, where WizardViewIds has email and confirm-email inputs.
	 * The name, phone and city ids below are shared with WizardViewIds.
	 */
	public int getRegisterEmailSpinner() {
		return ViewIds.registerEmailSpinner;
	}

	public int getNameNumberNameInput() {
		return ViewIds.nameNumberNameInput;
	}

	public int getNameNumberPhoneInput() {
		return ViewIds.nameNumberPhoneInput;
	}

	public int getNameNumberPhone() {
		return ViewIds.nameNumberPhone;
	}

	public int getNameNumberCityInput() {
		return ViewIds.nameNumberCityInput;
	}

	public int getNameNumberCity() {
		return ViewIds.nameNumberCity;
	}

	public int getWizardNext() {
		return ViewIds.wizardNext;
	}

	public int getWizardBack() {
		return ViewIds.wizardBack;
	}
}
