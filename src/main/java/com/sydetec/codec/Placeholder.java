/*
 * Empty class with no fields, methods or behaviour.
 */
package com.sydetec.codec;

public class Placeholder {
}
