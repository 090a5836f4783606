package com.sydetec.droid.support;

/** Held by the emergency location sender; it has no members of its own. */
public class LocationSource {
}
