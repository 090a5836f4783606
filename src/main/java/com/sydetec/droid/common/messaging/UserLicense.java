package com.sydetec.droid.common.messaging;

import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;

/**
 * The licence the server holds for the user, read from its reply: Java properties with "key" and
 * "expiry" (epoch milliseconds). A reply without them gives an empty key and expiry -1.
 */
public class UserLicense {
	public final String key;
	public final long expiry;

	public UserLicense(String serverText) throws IOException {
		Properties p = new Properties();
		p.load(new StringReader(serverText == null ? "" : serverText));
		key = p.getProperty("key", "");
		expiry = Long.parseLong(p.getProperty("expiry", "-1").trim());
	}
}
