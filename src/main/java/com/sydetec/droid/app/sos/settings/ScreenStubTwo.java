/*
 * Empty package-private class; it declares no fields, constructors or methods.
 */
package com.sydetec.droid.app.sos.settings;

class ScreenStubTwo {
}
