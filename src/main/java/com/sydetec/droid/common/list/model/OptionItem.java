/*
 * An interface only: each option row object answers these five getters.
 */
package com.sydetec.droid.common.list.model;

/**
 * One coloured option row: the colour as hex text, the label, the right icon (-1 for none) and its
 * checkbox state.
 */
public interface OptionItem {
	String getKey();
	String getText();
	int getResId();
	boolean isEnabled();
	boolean isRequired();
}
