package com.sydetec.util;

/**
 * An event handed to a Transformer entity around save and delete.
 */
public class Token {
}
