/*
 * Final class with no members.
 */
package com.sydetec.droid.app.sos.actions;

public final class SosConstants {
}
