/*
 * Empty class with no fields or methods of its own.
 */
package com.sydetec.droid.common.registry;

public class RegistryMarker {
}
