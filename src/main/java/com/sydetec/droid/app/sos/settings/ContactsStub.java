/*
 * Empty package-private placeholder class with no fields or methods.
 */
package com.sydetec.droid.app.sos.settings;

class ContactsStub {
}
