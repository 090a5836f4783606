package com.sydetec.a.c.tracking;

/**
 * Declares no members, so it adds no behaviour to an implementing type.
 */
public interface TrackingMarker {
}
