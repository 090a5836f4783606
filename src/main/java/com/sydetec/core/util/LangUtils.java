package com.sydetec.core.util;

import com.sydetec.util.Defaults;

/** Other names of Defaults.orFalse and Defaults.printError. */
public class LangUtils {
    public static boolean defaults(Boolean b) {
        return Defaults.orFalse(b);
    }

    public static void handleError(Throwable t) {
        Defaults.printError(t);
    }
}
