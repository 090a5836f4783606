/*
 * Screen-size categories, each carrying a lowercase label. DialogUtils.getTextSizeSetting returns
 * Undefined for codes it does not recognise.
 */
package com.sydetec.droid.support;

public enum ScreenSize {
    Small("small"),
    Normal("normal"),
    Large("large"),
    XLarge("xlarge"),
    Undefined("undefined")
    ;
    
    private final String label;
    
    private ScreenSize(String label) {
        this.label=label;
    }
}
