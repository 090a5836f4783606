/*
 * Maps an email-entry wizard to its ids: the opening_wizard screen, the enter_email_view form,
 * logo and title, email and confirm-email fields, owner, phone and city fields, and two buttons,
 * plus two fixed flags.
 */
package com.sydetec.droid.resource;

import com.sydetec.res.LayoutIds;
import com.sydetec.res.ViewIds;

public class WizardViewIds {
	/**
	 * Reads the same ViewIds.eulaContainer as RegistrationViewIds.getFormContainer.
	 */
	public int getFormContainerId() {return ViewIds.eulaContainer;}
	/**
	 * Extra fields are off and validation is on; the phone and city getters below still return
	 * their ids whatever this flag says.
	 */
	public boolean isExtraFieldsEnabled(){return false;}
	public boolean isShowValidation(){return true;}

	public int getLayoutId() {
		return LayoutIds.opening_wizard;
	}

	public int getFormLayoutId() {
		return LayoutIds.enter_email_view;
	}

	public int getIconContainerId() {
		return ViewIds.logoContainer;
	}

	public int getTitleViewId() {
		return ViewIds.whyRegister;
	}

	public int getIconViewId() {
		return ViewIds.imgLogo;
	}

	public int getEmailFieldId() {
		return ViewIds.enterEmailInput;
	}

	public int getConfirmFieldId() {
		return ViewIds.confirmEmailInput;
	}

	public int getOwnerFieldId() {
		return ViewIds.nameNumberNameInput;
	}

	public int getPhoneFieldId() {
		return ViewIds.nameNumberPhoneInput;
	}

	public int getPhoneLabelId() {
		return ViewIds.nameNumberPhone;
	}

	public int getCityFieldId() {
		return ViewIds.nameNumberCityInput;
	}

	public int getCityLabelId() {
		return ViewIds.nameNumberCity;
	}

	/**
	 * The first and second buttons are wizardNext and wizardBack, shared with RegistrationViewIds.
	 */
	public int getFirstButtonId() {
		return ViewIds.wizardNext;
	}

	public int getSecondButtonId(){return ViewIds.wizardBack;}
}
