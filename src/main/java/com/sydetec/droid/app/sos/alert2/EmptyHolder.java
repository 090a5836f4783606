/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.sydetec.droid.app.sos.alert2;

class EmptyHolder {}
