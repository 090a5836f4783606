/*
 * Declares no methods or constants, so implementing it adds only the type.
 */
package com.sydetec.a.c.device;

public interface AccountMarker {
}
