package com.sydetec.core.util;

import com.sydetec.util.Defaults;

/** Another name of Defaults.printError. */
public class ErrorPrinter {
    public static void printError(Throwable t) {
        Defaults.printError(t);
    }
}
