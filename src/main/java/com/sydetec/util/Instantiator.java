/*
 * Builds an object reflectively through its no-argument constructor. Any reflection failure is
 * rethrown as an unchecked IllegalStateException that names the type and keeps the original cause.
 */
package com.sydetec.util;

public class Instantiator {

    /** Makes an instance through the no-argument constructor. */
    public static Object newInstanceOf(Class type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot instantiate " + type.getName(), e);
        }
    }
}
