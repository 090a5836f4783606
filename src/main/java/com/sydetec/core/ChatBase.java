/*
 * LOCALE, DEFAULT_LOCALE and locale all hold Locale.US; TIME_ZONE is the JVM default, read once
 * when the interface initialises.
 */
package com.sydetec.core;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Locale and time zone shared by text and date handling.
 */
public interface ChatBase {
    Locale LOCALE = Locale.US;
    Locale DEFAULT_LOCALE = LOCALE;
    Locale locale = LOCALE;
    TimeZone TIME_ZONE = TimeZone.getDefault();
}
