/*
 * Matches a package name to an edition by prefix, checking the constants in declaration order, and
 * falls back to Sos when nothing matches. Every constant reads the same system property, so all
 * editions share one host value.
 */
package com.sydetec.util;

/**
 * The app editions, told by package name, and the server host each one talks to. The host is the
 * setting "sydetec.server.host" (a system property, host or host:port), read when this class
 * loads; without it every edition talks to this machine (127.0.0.1).
 */
public enum AppEdition {
	Sos("com.sydetec.sos"),
	SafeBrowser("com.sydetec.safebrowser");

	public final String packagePrefix;
	/**
	 * This is evaluated once for each constant when the enum initialises. Setting the property
	 * after that point does not change the host.
	 */
	public final String serverHost = System.getProperty("sydetec.server.host", "127.0.0.1");

	AppEdition(String packagePrefix) {
		this.packagePrefix = packagePrefix;
	}

	/** The edition whose prefix starts the package name; any other package is Sos. */
	public static AppEdition fromPackage(String packageName) {
		for (AppEdition e : values()) {
			// A null package name matches nothing and so falls through to Sos. For example,
			// "com.sydetec.safebrowser.beta" matches SafeBrowser, while "org.example" returns Sos.
			if (packageName != null && packageName.startsWith(e.packagePrefix)) return e;
		}
		return Sos;
	}

	public String getHostName() {
		return serverHost;
	}
}
