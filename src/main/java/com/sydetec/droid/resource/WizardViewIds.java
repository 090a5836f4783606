package com.sydetec.droid.resource;

import com.sydetec.res.LayoutIds;
import com.sydetec.res.ViewIds;

public class WizardViewIds {
	/**
	 * Reads the same ViewIds.eulaContainer as RegistrationViewIds.getEulaContainer.
	 */
	public int getEulaContainer() {return ViewIds.eulaContainer;}
	/**
	 * Fixed in code: the optional step is always off and the required step always on.
	 */
	public boolean isOptionalStepEnabled(){return false;}
	public boolean isRequiredStepEnabled(){return true;}

	public int getOpeningWizardLayout() {
		return LayoutIds.opening_wizard;
	}

	public int getEnterEmailLayout() {
		return LayoutIds.enter_email_view;
	}

	public int getLogoContainer() {
		return ViewIds.logoContainer;
	}

	public int getWhyRegister() {
		return ViewIds.whyRegister;
	}

	public int getImgLogo() {
		return ViewIds.imgLogo;
	}

	/**
	 * The email and confirm-email inputs are here only. RegistrationViewIds shares the name, phone
	 * and city ids below.
	 */
	public int getEnterEmailInput() {
		return ViewIds.enterEmailInput;
	}

	public int getConfirmEmailInput() {
		return ViewIds.confirmEmailInput;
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

	public int getWizardBack(){return ViewIds.wizardBack;}
}
