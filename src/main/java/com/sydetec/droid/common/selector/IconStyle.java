/*
 * Chooses between two icon shapes, Plain and Rounded.
 */
package com.sydetec.droid.common.selector;

public enum IconStyle {
	Plain, Rounded
}
