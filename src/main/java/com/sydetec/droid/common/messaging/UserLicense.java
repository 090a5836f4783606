/*
 * Parses the licence reply once, in the constructor, into two final fields.
 */
package com.sydetec.droid.common.messaging;

import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;

/**
 * The licence the server holds for the user, read from its reply: Java properties with "key" and
 * "expiry" (epoch milliseconds). A reply without both holds no licence and throws.
 */
public class UserLicense {
	public final String key;
	public final long expiry;

	public UserLicense(String serverText) throws IOException {
		Properties p = new Properties();
		p.load(new StringReader(serverText));
		key = p.getProperty("key");
		if (key == null) throw new IOException("no licence in the reply");
		// Properties keeps trailing spaces, hence the trim: "expiry=42  " gives 42. A missing or
		// non-numeric expiry throws the unchecked NumberFormatException, not IOException.
		expiry = Long.parseLong(p.getProperty("expiry", "").trim());
	}
}
