/*
 * A mutable box that holds one value of any type and starts out null.
 */
package com.sydetec.util;

/**
 * One mutable value.
 */
public class Holder {
    private Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
