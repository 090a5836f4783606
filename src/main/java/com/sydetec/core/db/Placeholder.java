/*
 * Declares an empty public class with no state and no methods.
 */
package com.sydetec.core.db;

public class Placeholder {
}
