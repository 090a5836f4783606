/*
 * Package-private class with no members and no behavior.
 */
package com.sydetec.droid.app.sos.actions;

class EmptyHolder {
}
