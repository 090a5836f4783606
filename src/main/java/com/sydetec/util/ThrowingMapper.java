/*
 * A typed function from A to B that may throw IOException.
 */
package com.sydetec.util;

import java.io.IOException;

public interface ThrowingMapper<A,B> {
   public B apply(A e) throws IOException;
}
