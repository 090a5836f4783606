/*
 * Declares a package-private class with no fields or methods.
 */
package com.sydetec.droid.emergency;

class EmptyAlertMarker{ }
