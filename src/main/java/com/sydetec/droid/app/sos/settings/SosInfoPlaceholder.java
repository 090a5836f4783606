/*
 * An empty class with no members.
 */
package com.sydetec.droid.app.sos.settings;

class SosInfoPlaceholder {}
