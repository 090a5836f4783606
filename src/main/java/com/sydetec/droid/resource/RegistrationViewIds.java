/*
 * Maps the parts of a registration form to layout and view ids: the wizard screen, the form
 * layout, logo row, title, category spinner, name, phone and city fields, and register and cancel
 * buttons.
 */
package com.sydetec.droid.resource;

import com.sydetec.res.LayoutIds;
import com.sydetec.res.ViewIds;

public class RegistrationViewIds {
	/**
	 * The phone and city form is never required in this class.
	 */
	public boolean isFormRequired(){return false;}
	/**
	 * Same opening_wizard id as WizardViewIds.getLayoutId.
	 */
	public int getScreenLayout() {
		return LayoutIds.opening_wizard;
	}

	public int getFormLayout() {
		return LayoutIds.registration_view;
	}

	public int getIconRow() {
		return ViewIds.logoContainer;
	}

	public int getFormContainer() {
		return ViewIds.eulaContainer;
	}

	public int getTitleView() {
		return ViewIds.whyRegister;
	}

	public int getIconView() {
		return ViewIds.imgLogo;
	}

	public int getCategorySpinner() {
		return ViewIds.registerEmailSpinner;
	}

	/**
	 * Name, phone and city use the nameNumber ids that WizardViewIds also returns for its owner,
	 * phone and city fields.
	 */
	public int getNameField() {
		return ViewIds.nameNumberNameInput;
	}

	public int getPhoneField() {
		return ViewIds.nameNumberPhoneInput;
	}

	public int getPhoneLabel() {
		return ViewIds.nameNumberPhone;
	}

	public int getCityField() {
		return ViewIds.nameNumberCityInput;
	}

	public int getCityLabel() {
		return ViewIds.nameNumberCity;
	}

	/**
	 * The register and cancel buttons reuse wizardNext and wizardBack, the same ids as
	 * WizardViewIds first and second buttons.
	 */
	public int getRegisterButton() {
		return ViewIds.wizardNext;
	}

	public int getCancelButton() {
		return ViewIds.wizardBack;
	}
}
