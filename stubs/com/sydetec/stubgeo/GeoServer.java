// Stand-in for the geocoding web service (address search), on loopback, for tests and runs.
package com.sydetec.stubgeo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Stand-in for the geocoding web service that AndroidUtils.geocodeAddress asks (test and run
 * support), on loopback. It answers GET /maps/api/geocode/json?address=..[&region=..] from its own
 * address list: every entry whose text holds each word of the query, in the service's JSON reply
 * form (results[].formatted_address, results[].geometry.location.lat/lng, status). A blank query is
 * an INVALID_REQUEST with no results. start sets the setting "sydetec.geocode.host" to
 * 127.0.0.1:port.
 */
public class GeoServer {
	private static final Object[][] ADDRESSES = {
		{ "221 Baker Street, London NW1 6XE, UK", 51.5237, -0.1585 },
		{ "10 Downing Street, London SW1A 2AA, UK", 51.5034, -0.1276 },
		{ "1 Market Street, San Francisco, CA 94105, USA", 37.7936, -122.3958 },
		{ "350 Fifth Avenue, New York, NY 10118, USA", 40.7484, -73.9857 },
		{ "Connaught Place, New Delhi, Delhi 110001, India", 28.6315, 77.2167 },
		{ "MG Road, Bengaluru, Karnataka 560001, India", 12.9756, 77.6050 },
		{ "Marine Drive, Mumbai, Maharashtra 400020, India", 18.9430, 72.8238 },
		{ "Sector 17, Chandigarh 160017, India", 30.7398, 76.7827 },
		{ "Park Street, Kolkata, West Bengal 700016, India", 22.5530, 88.3520 },
		{ "Market Road, Gurgaon, Haryana 122001, India", 28.4595, 77.0266 },
	};
	private static HttpServer server;

	/** Starts the one server of this JVM on a free loopback port and points the setting at it. */
	public static synchronized int start() throws Exception {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/maps/api/geocode/json", GeoServer::handle);
			server.start();
		}
		int port = server.getAddress().getPort();
		System.setProperty("sydetec.geocode.host", "127.0.0.1:" + port);
		return port;
	}

	static String answer(String query) {
		String[] words = query.trim().toLowerCase(Locale.ROOT).split("[\\s,]+");
		StringBuilder results = new StringBuilder();
		if (query.trim().length() > 0) {
			for (Object[] a : ADDRESSES) {
				String text = ((String) a[0]).toLowerCase(Locale.ROOT);
				boolean all = true;
				// Each word must appear as a plain substring, so the query "market" returns both
				// the San Francisco and the Gurgaon entries; the public service resolves addresses
				// instead.
				for (String w : words) all &= text.contains(w);
				if (!all) continue;
				if (results.length() > 0) results.append(',');
				results.append("{\"formatted_address\":\"").append(a[0]).append("\",\"geometry\":{\"location\":{\"lat\":")
						.append(a[1]).append(",\"lng\":").append(a[2]).append("}}}");
			}
		}
		String status = query.trim().length() == 0 ? "INVALID_REQUEST" : results.length() == 0 ? "ZERO_RESULTS" : "OK";
		return "{\"results\":[" + results + "],\"status\":\"" + status + "\"}";
	}

	private static void handle(HttpExchange ex) {
		try {
			String query = "";
			String raw = ex.getRequestURI().getRawQuery();
			for (String pair : raw == null ? new String[0] : raw.split("&")) {
				// Only address is read; region and any other parameter are ignored here, whereas
				// the public geocoding service uses region to bias results.
				if (pair.startsWith("address=")) query = URLDecoder.decode(pair.substring(8), "UTF-8");
			}
			byte[] body = answer(query).getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			ex.sendResponseHeaders(200, body.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(body);
			}
		} catch (Exception e) {
			ex.close();
		}
	}

	public static void main(String[] args) throws Exception {
		System.out.println("geocoding stand-in on 127.0.0.1:" + start());
	}
}
