/*
 * A no-argument factory that returns a value of type T each time it is called.
 */
package com.sydetec.util;

/**
 * Hands out one value; the analytics code enums supply their tracker or reporter this way.
 */
public interface Supplier<T> {
    public T get();
}
