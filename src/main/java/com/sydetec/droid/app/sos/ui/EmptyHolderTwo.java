/*
 * Empty class with no fields or methods, used nowhere in these files.
 */
package com.sydetec.droid.app.sos.ui;

class EmptyHolderTwo {}
