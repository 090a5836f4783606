/*
 * Declares a final class with no members, so it holds no constants.
 */
package com.sydetec.res;

public final class EmptyHolder{
   
}
