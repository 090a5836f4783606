/*
 * A single untyped function from one Object to another.
 */
package com.sydetec.util;

public interface Mapper {
   public Object apply(Object e);
}
