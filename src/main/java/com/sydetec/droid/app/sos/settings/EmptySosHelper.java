/*
 * Declares an empty package-private class with no members.
 */
package com.sydetec.droid.app.sos.settings;

class EmptySosHelper {
}
