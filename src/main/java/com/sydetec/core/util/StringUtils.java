/*
 * Delegates to Strings.isEmpty, so both give the same answer for every input.
 */
package com.sydetec.core.util;

import com.sydetec.util.Strings;

/** Another name of Strings.isEmpty. */
public class StringUtils {
    public static boolean isEmpty(String s) {
        return Strings.isEmpty(s);
    }
}
