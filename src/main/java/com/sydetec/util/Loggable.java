/*
 * Gives each subclass a log4j logger named after its runtime class, looked up again on every call.
 */
package com.sydetec.util;

import org.apache.log4j.Logger;

/**
 * Base class giving a logger named after the subclass.
 */
public abstract class Loggable {
    protected Logger logger() {
        return Logger.getLogger(getClass());
    }
}
