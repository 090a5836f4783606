/*
 * Lists the alert kinds, each carrying a label equal to its constant name.
 */
package com.sydetec.droid.emergency;

public enum AlertType{
    ALARM("ALARM"),
    WALK("WALK"),
    TRACK("TRACK"),
    BOTH("BOTH");

    String label;
    AlertType(String label){ this.label=label; }
}
