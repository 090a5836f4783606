/*
 * Declares an empty class with no fields or methods.
 */
package com.sydetec.droid.common.intro;

public class EmptyIntro {}
