/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.sydetec.droid.app.sos.settings;

class EmptyListStub{}
