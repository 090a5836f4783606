package com.sydetec.droid.base;

import com.sydetec.droid.resource.RegistrationViewIds;

/**
 * The account registration screen's ids, as a base for the providers that give its title.
 */
public abstract class TitleDefaults extends RegistrationViewIds {
}
