/*
 * Contract for anything that pulls messages and may fail with an I/O error.
 */
package com.sydetec.droid.common.messaging;

import java.io.IOException;

public interface MessageSource { void fetch() throws IOException; }
