package com.sydetec.a.c.tracking;

/**
 * Declares no fields or methods beyond the implicit no-argument constructor.
 */
public class EmptyRecord {
}
