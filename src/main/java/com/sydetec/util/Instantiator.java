package com.sydetec.util;

public class Instantiator {

    /** Returns its argument, for an untyped cast. */
    public static Object identity(Object o) {
        return o;
    }

    /** Makes an instance through the no-argument constructor. */
    public static Object newInstanceOf(Class type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot instantiate " + type.getName(), e);
        }
    }
}
