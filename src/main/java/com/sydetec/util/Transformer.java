/*
 * Implemented by entities; transform receives the Token for each save or delete event the session
 * raises on that entity.
 */
package com.sydetec.util;

/**
 * An entity that updates itself on the session's save and delete events.
 */
public interface Transformer {
    public void transform(Token event);
}
