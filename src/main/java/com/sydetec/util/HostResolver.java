/*
 * An empty host name falls back to the edition's configured host. The four IPv4 address bytes
 * become a non-negative int, while a lookup failure or a non-IPv4 result gives -1.
 */
package com.sydetec.util;

import java.net.InetAddress;
import java.nio.ByteBuffer;

/**
 * Resolves a server host name (a port after ":" is dropped) to its IPv4 address as a number,
 * which callers compare with the last message number they hold: a host that does not resolve
 * gives -1, so there is nothing to fetch from it.
 */
public class HostResolver {

	public static int resolveAddress(String hostName, AppEdition edition) {
		String host = Strings.isEmpty(hostName) ? edition.serverHost : hostName;
		// A colon is treated as a port separator only when it comes after the first character; for
		// example, "host:8080" becomes "host".
		if (host.indexOf(':') > 0) host = host.substring(0, host.indexOf(':'));
		try {
			byte[] addr = InetAddress.getByName(host).getAddress();
			return addr.length == 4 ? ByteBuffer.wrap(addr).getInt() & 0x7fffffff : -1;
		} catch (Exception e) {
			return -1;
		}
	}
}
