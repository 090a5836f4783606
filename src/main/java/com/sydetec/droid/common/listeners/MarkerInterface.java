package com.sydetec.droid.common.listeners;

/**
 * Public interface with no methods; implementing it adds no behaviour.
 */
public interface MarkerInterface {
}
