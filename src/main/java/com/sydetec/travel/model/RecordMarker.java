/*
 * Empty marker interface with no methods or constants to implement.
 */
package com.sydetec.travel.model;

public interface RecordMarker {
}
