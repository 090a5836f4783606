/*
 * Null-tolerant string helpers: empty checks, fixed UI words, joining and splitting. joinNonEmpty
 * filters its parts and hands the rest to join, and split breaks text apart again on a literal
 * separator.
 */
package com.sydetec.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Strings {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /** "Contact" for a count of 1, "Contacts" otherwise. */
    public static String pluralize(int count, String word) {
        // Only exactly 1 is singular, so 0 and -1 both give the plural form.
        return count == 1 ? word : word + "s";
    }

    public static String enabledText(boolean enabled) {
        return enabled ? "Enabled" : "Disabled";
    }

    /** Joins the parts that are not empty. */
    public static String joinNonEmpty(String sep, String... parts) {
        List list = new ArrayList();
        for (String part : parts) {
            if (isNotEmpty(part)) list.add(part);
        }
        // For example, joinNonEmpty(", ", "a", null, "", "b") gives "a, b".
        return join(sep, list);
    }

    /** A null element is written as "null". */
    public static String join(String sep, List values) {
        StringBuilder sb = new StringBuilder();
        // The separator is added only when another element follows, so there is never a trailing
        // separator; an empty list gives "".
        for (Iterator it = values.iterator(); it.hasNext();) {
            sb.append(it.next());
            if (it.hasNext()) sb.append(sep);
        }
        return sb.toString();
    }

    /** Splits on the literal separator; with trim, pieces are trimmed and empty ones dropped. */
    public static List split(String s, String sep, boolean trim) {
        List result = new ArrayList();
        int from = 0;
        // The <= lets the loop run one extra time when the text ends with the separator, which
        // yields a trailing empty piece. For example, split("a,b,", ",", false) gives [a, b, ""],
        // and trim drops that last piece. An empty s gives one empty piece without trim and none
        // with it.
        while (from <= s.length()) {
            int at = s.indexOf(sep, from);
            if (at < 0) at = s.length();
            String piece = s.substring(from, at);
            if (trim) piece = piece.trim();
            if (!trim || piece.length() > 0) result.add(piece);
            from = at + sep.length();
        }
        return result;
    }
}
