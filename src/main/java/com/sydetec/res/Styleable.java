/*
 * Re-exports the attribute arrays and index constants of the LatoTextView and FloatingActionButton
 * styleables from the app's R class. View code can then read its custom XML attributes through
 * this one class and does not need to import R.
 */
package com.sydetec.res;

import com.sydetec.sos.vsafe.R;

/**
 * The attribute arrays and indexes of the app's own views (res/values/attrs.xml), as aapt
 * generates them in R.styleable.
 */
public final class Styleable {
    /**
     * Each index constant is the position of its attribute within the matching array. It is passed
     * to a getter of the TypedArray obtained with that array.
     */
    public static final int[] LatoTextView = R.styleable.LatoTextView;
    public static final int LatoTextView_latoTextStyle = R.styleable.LatoTextView_latoTextStyle;
    public static final int[] FloatingActionButton = R.styleable.FloatingActionButton;
    public static final int FloatingActionButton_fab_colorNormal = R.styleable.FloatingActionButton_fab_colorNormal;
    public static final int FloatingActionButton_fab_colorPressed = R.styleable.FloatingActionButton_fab_colorPressed;
    public static final int FloatingActionButton_fab_shadow = R.styleable.FloatingActionButton_fab_shadow;
    public static final int FloatingActionButton_fab_type = R.styleable.FloatingActionButton_fab_type;
}
