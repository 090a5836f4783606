/*
 * Static helpers that replace a null argument with a fixed fallback, so callers can unbox or print
 * a value without checking for null first.
 */
package com.sydetec.util;

/**
 * Null fallbacks, and the catch-all error print.
 */
public class Defaults {

    public static void printError(Throwable t) {
        // A null throwable is ignored instead of causing a NullPointerException.
        if (t != null) t.printStackTrace();
    }

    public static String orEmpty(String s) {
        return orDefault(s, "");
    }

    public static String orDefault(String s, String dflt) {
        return s == null ? dflt : s;
    }

    public static int orDefault(Integer i, int dflt) {
        // Unboxing happens only when i is non-null, so a null Integer returns dflt rather than
        // throwing.
        return i == null ? dflt : i;
    }

    public static Long orZero(Long l) {
        return l == null ? Long.valueOf(0) : l;
    }

    public static Integer orOne(Integer i) {
        return i == null ? Integer.valueOf(1) : i;
    }

    public static boolean orFalse(Boolean b) {
        // Null counts as false, so only Boolean.TRUE gives true.
        return b != null && b;
    }
}
